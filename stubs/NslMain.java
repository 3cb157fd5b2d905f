// Stand-in for the NSL host: runs the model named by args[0].
import java.util.ArrayList;
import java.util.List;

import nslj.src.lang.NslHierarchy;
import nslj.src.lang.NslModule;

public class NslMain
{
    public static boolean TopLoaded;

    public static void main(String[] args) throws Exception
    {
        run((NslModule)Class.forName(args[0]).getConstructor().newInstance());
    }

    public static void run(NslModule model)
    {
        List<NslModule> modules = new ArrayList<>(List.of(model));
        for(int i = 0; i < modules.size(); i++)
        {
            modules.addAll(modules.get(i).children);
        }
        modules.forEach(NslModule::makeConn);
        NslHierarchy run = NslHierarchy.system;
        long steps = run.numEpochs * Math.round(run.endTime / run.delta);
        for(long step = 0; step < steps; step++)
        {
            modules.forEach(NslModule::simRun);
        }
    }
}
