package dao;

import java.util.List;

import models.Nickname;

/** The saved nicknames in nick_store. */
public interface NickDao {
    long insert(Nickname nickname);

    void delete(Nickname nickname);

    void deleteAll();

    /** Newest first. */
    List<Nickname> getAll();
}
