// Stand-in for Flutter's ActivityPluginBinding (decompiled as s1.c_2).
package s1;

public interface c_2 {
}
