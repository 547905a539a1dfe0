/*
 * A label that carries a hardpoint name and two spots: a default one, filled in from outside
 * through setDefaultLocation, and a custom one that only the (name, x, y) constructor sets apart
 * from the default.
 */
package solvoVia;

import java.awt.Point;

import javax.swing.JLabel;

public class HardPoint extends JLabel
{
    private String strName;
    private Point defaultPosition;
    private Point customPosition;

    public HardPoint()
    {
        super();
        strName = "";
        defaultPosition = new Point(0, 0);
        // Both fields share one Point object until setDefaultLocation replaces the default.
        customPosition = defaultPosition;
    }

    public HardPoint(String text)
    {
        super(text);
        strName = "";
        defaultPosition = new Point(0,0);
        customPosition = defaultPosition;
    }

    public HardPoint(String text, String name)
    {
        super(text);
        strName = name;
        defaultPosition = new Point(0,0);
        customPosition = defaultPosition;
    }

    public HardPoint(String name, int x, int y)
    {
        super();
        strName = name;
        defaultPosition = new Point(0,0);
        // Only here does the custom spot differ from the default, which stays (0, 0) until set.
        customPosition = new Point(x, y);
    }

    public String name()
    {
        return strName;
    }
    
    public Point getDefaultPosition()
    {
        return defaultPosition;
    }
    
    public Point getCustomPosition()
    {
        return customPosition;
    }

    public String toString()
    {
        // Uses the label's on-screen position, not either stored spot.
        return strName + "=" + getX() + "," + getY();
    }

    /**
     * Overrides Component.setName without calling it, so the value is readable only through
     * name().
     */
    public void setName(String name)
    {
        strName = name;
    }

    public void setDefaultLocation(Point p)
    {
        defaultPosition = p;
    }
}
