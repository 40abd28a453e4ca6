package h.a.a;

import java.util.List;

/**
 * Stand-in for a permissions helper's callbacks, under its obfuscated name: what d.c.a.b.a_2
 * tells the asking activity once a request is answered.
 */
public interface c_2 {
    /** Some of the permissions asked for with this request code were denied. */
    void g(int requestCode, List<String> denied);

    /** Some of the permissions asked for with this request code were granted. */
    void j(int requestCode, List<String> granted);
}
