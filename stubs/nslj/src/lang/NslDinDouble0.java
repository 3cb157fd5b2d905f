// Stand-in for an NSL scalar input port.
package nslj.src.lang;

public class NslDinDouble0 extends NslDoutDouble0
{
    public NslDinDouble0(String nslName, NslModule nslParent)
    {
        super(nslName, nslParent);
    }
}
