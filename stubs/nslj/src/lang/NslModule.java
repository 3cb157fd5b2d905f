// Stand-in for an NSL module.
package nslj.src.lang;

import java.util.ArrayList;
import java.util.List;

public class NslModule
{
    public final List<NslModule> children = new ArrayList<>();

    public NslModule(String nslName, NslModule nslParent)
    {
        if(nslParent != null)
        {
            nslParent.children.add(this);
        }
    }

    public void simRun()
    {
    }

    public void makeConn()
    {
    }

    public void nslConnect(NslDoutDouble0 output, NslDinDouble0 input)
    {
        input.source = output;
    }

    public void nslConnect(NslDoutDouble2 output, NslDinDouble2 input)
    {
        input.source = output;
    }
}
