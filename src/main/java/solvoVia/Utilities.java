package solvoVia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class Utilities
{
    /**
     * Reads a picture file that ImageIcon alone may not decode, such as a BMP, and returns a label
     * showing it. A file that cannot be read gives a label with no icon.
     */
    public static JLabel imageFormatToPNG(String path)
    {
        try
        {
            BufferedImage image = ImageIO.read(new File(path));
            // ImageIO.read gives null rather than an exception when no installed reader knows the
            // format.
            if (image != null)
            {
                return new JLabel(new ImageIcon(image));
            }
            System.out.println("Unknown picture format: " + path);
        }
        catch (IOException e)
        {
            System.out.println("Reading picture failed: " + path);
        }
        // Every failure gives an empty label, so callers can lay it out without a null check.
        return new JLabel();
    }
}
