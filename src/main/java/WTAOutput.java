/*
 * Picks the index of the largest value in an array, for winner-take-all choices.
 */
import nslj.src.lang.NslModule;

public class WTAOutput extends NslModule
{
    public WTAOutput(String nslName, NslModule nslParent)
    {
        super(nslName, nslParent);
    }

    public int winner(double[] map)
    {
        int best = 0;
        for(int i = 1; i < map.length; i++)
        {
            // The strict comparison keeps the first of equal maxima, and an empty array yields 0.
            if(map[i] > map[best])
            {
                best = i;
            }
        }
        return best;
    }
}
