// Stand-in for an NSL model.
package nslj.src.lang;

public class NslModel extends NslModule
{
    public NslModel(String nslName, NslModule nslParent)
    {
        super(nslName, nslParent);
    }
}
