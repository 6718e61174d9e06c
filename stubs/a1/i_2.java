// Stand-in for an obfuscated library class whose d is the executor (b1.h) it hands work to.
package a1;

public class i_2 {
    public Object d;
}
