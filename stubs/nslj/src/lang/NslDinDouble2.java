// Stand-in for an NSL matrix input port.
package nslj.src.lang;

public class NslDinDouble2 extends NslDouble2
{
    public NslDinDouble2(String nslName, NslModule nslParent, int rows, int cols)
    {
        super(nslName, nslParent, rows, cols);
    }
}
