// Stand-in for an executor type (decompiled as n.a_2).
package n;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
