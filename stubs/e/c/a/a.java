// Small working replacement for the lucky-wheel view library: its reach-target listener.
package e.c.a;

public interface a {
    void onReachTarget();
}
