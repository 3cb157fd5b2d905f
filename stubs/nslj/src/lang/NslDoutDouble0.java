// Stand-in for an NSL scalar output port; a connected port reads its source.
package nslj.src.lang;

public class NslDoutDouble0
{
    NslDoutDouble0 source;
    private double value;

    public NslDoutDouble0(String nslName, NslModule nslParent)
    {
    }

    public void set(double value)
    {
        this.value = value;
    }

    public double getdouble()
    {
        return source != null ? source.getdouble() : value;
    }
}
