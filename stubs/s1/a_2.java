// Stand-in for Flutter's ActivityAware (decompiled as s1.a_2).
package s1;

public interface a_2 {
    void a(c_2 binding);

    void b();

    void f(c_2 binding);

    void e();
}
