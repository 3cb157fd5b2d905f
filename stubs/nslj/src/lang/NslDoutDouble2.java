// Stand-in for an NSL matrix output port.
package nslj.src.lang;

public class NslDoutDouble2 extends NslDouble2
{
    public NslDoutDouble2(String nslName, NslModule nslParent, int rows, int cols)
    {
        super(nslName, nslParent, rows, cols);
    }
}
