// Stand-in for an NSL matrix; a connected port reads its source.
package nslj.src.lang;

public class NslDouble2
{
    NslDouble2 source;
    private double[][] value;

    public NslDouble2(String nslName, NslModule nslParent, int rows, int cols)
    {
    }

    public void set(double[][] value)
    {
        this.value = value;
    }

    public double[][] get()
    {
        return source != null ? source.get() : value;
    }
}
