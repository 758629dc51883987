// Small working replacement for the scratch-card view library: its listener.
package g.a.a.b;

public interface a {
    void onScratchComplete();
}
