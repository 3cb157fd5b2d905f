// Stand-in for the NSLWorld window: a top view of the floor.
package cannes.NSLWorld;

import java.awt.Frame;
import java.awt.Graphics;

public class WorldFrame extends Frame
{
    private double x = 40, z = 10, heading;
    private boolean collided;

    public WorldFrame()
    {
        super("NSLWorld");
        setSize(480, 510);
    }

    public void moveRobot(float step, float angle)
    {
        heading += Math.toRadians(angle);
        double nx = x + step * Math.sin(heading), nz = z + step * Math.cos(heading);
        collided = nx < 0 || nz < 0 || nx >= 80 || nz >= 80 || getColorMatrix()[(int)nx][(int)nz] == 1;
        if(!collided)
        {
            x = nx;
            z = nz;
        }
        repaint();
    }

    public boolean isCollided()
    {
        return collided;
    }

    // [x][z]: 0 floor, 1 fence, 2 robot.
    public double[][] getColorMatrix()
    {
        double[][] matrix = new double[80][80];
        for(int fx = 25; fx <= 54; fx++)
        {
            matrix[fx][38] = matrix[fx][39] = matrix[fx][40] = 1;
        }
        matrix[(int)x][(int)z] = 2;
        return matrix;
    }

    public void paint(Graphics g)
    {
        g.fillRect(150, 258, 180, 18);
        g.fillOval((int)x * 6, 30 + (int)z * 6, 6, 6);
    }
}
