package solvoVia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * The files of one ship, found beside its NAME.mod: NAME.gf holds the hardpoints as name=x,y
 * lines, NAME_VL.bmp and NAME_TI.bmp the ship's VL and TI pictures.
 */
public class ShipFilesReader
{
    private String basePath;

    public ShipFilesReader(String modPath)
    {
        int dot = modPath.lastIndexOf('.');
        // Only a dot after the last separator starts an extension, so a dotted folder keeps the
        // whole path: dir.v2/Ship stays dir.v2/Ship.
        basePath = dot > modPath.lastIndexOf(File.separatorChar) ? modPath.substring(0, dot) : modPath;
    }

    public JLabel getVLImage()
    {
        return Utilities.imageFormatToPNG(basePath + "_VL.bmp");
    }

    public JLabel getTIImage()
    {
        return Utilities.imageFormatToPNG(basePath + "_TI.bmp");
    }

    /**
     * One hardpoint for each name=x,y line of the GF file, in file order. Other lines are skipped,
     * and a ship with no GF file yet has none.
     */
    public Vector<HardPoint> getHPList()
    {
        Vector<HardPoint> hpList = new Vector<HardPoint>();

        try
        {
            Scanner scan = new Scanner(new File(basePath + ".gf"));
            while (scan.hasNextLine())
            {
                String line = scan.nextLine().trim();
                // Only whole lines of a name without '=' and two integers, each maybe negative,
                // are taken, so a line like "Impulse 5 5" is skipped.
                if (line.matches("[^=]+=-?\\d+,-?\\d+"))
                {
                    String[] parts = line.split("[=,]");
                    hpList.add(new HardPoint(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
                }
            }
            scan.close();
        }
        catch (FileNotFoundException fe)
        {
            // A missing GF file is not an error, and the list comes back empty.
            System.out.println("No GF file yet: " + basePath + ".gf");
        }

        return hpList;
    }

    public void writeGFFile(Vector<HardPoint> hpList)
    {
        try
        {
            // Any existing GF file is replaced. On failure nothing is written and the caller is
            // not told.
            PrintWriter pw = new PrintWriter(new File(basePath + ".gf"));
            for (int index = 0; index < hpList.size(); index++)
            {
                // Each line comes from the hardpoint's toString, which must keep the name=x,y form
                // that getHPList reads back.
                pw.println(hpList.get(index));
            }
            pw.close();
        }
        catch (FileNotFoundException fe)
        {
            System.out.println("Writing GF file failed");
        }
    }
}
