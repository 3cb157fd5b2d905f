// Stand-in for the NSL run schedule.
package nslj.src.lang;

public class NslHierarchy
{
    public static final NslHierarchy system = new NslHierarchy();
    public double endTime, delta;
    public int numEpochs;

    public void setRunEndTime(double endTime)
    {
        this.endTime = endTime;
    }

    public void nslSetRunDelta(double delta)
    {
        this.delta = delta;
    }

    public void setNumRunEpochs(int numEpochs)
    {
        this.numEpochs = numEpochs;
    }
}
