package models;

/** A saved nickname, one row of nick_store. */
public class Nickname {
    public long id;
    public String name;

    public Nickname(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
