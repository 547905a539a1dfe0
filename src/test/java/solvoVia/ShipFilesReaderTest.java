/*
 * Checks how the GF reader picks hardpoints and how the chooser filter sorts files. The reader
 * must skip lines that are not name=x,y and keep the rest in file order, and a ship with no GF
 * file gives an empty list.
 */
package solvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShipFilesReaderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void getHPListReadsOnlyNameXYLines() throws Exception
    {
        ShipFilesReader reader = new ShipFilesReader(new File(tmp.getRoot(), "Ship.mod").getPath());
        // The reader exists before Ship.gf is written, so this first call goes through the
        // missing-file branch and must return an empty list rather than throw.
        assertTrue(reader.getHPList().isEmpty());

        // "Impulse 5 5" has neither '=' nor a comma, so it fails the line pattern and only Warp
        // and Weapon2 are read.
        Files.write(new File(tmp.getRoot(), "Ship.gf").toPath(), Arrays.asList("Warp=60,120", "Impulse 5 5", "Weapon2=30,40"));
        Vector<HardPoint> hpList = reader.getHPList();
        assertEquals(2, hpList.size());
        assertEquals("Warp", hpList.get(0).name());
        assertEquals(new Point(60, 120), hpList.get(0).getCustomPosition());
        assertEquals("Weapon2", hpList.get(1).name());
    }

    @Test
    public void modFileFilterTakesFoldersAndModFilesOnly()
    {
        MODFileFilter filter = new MODFileFilter();
        assertTrue(filter.accept(tmp.getRoot()));
        // The upper-case name passes because the filter lowercases the name before checking for
        // ".mod".
        assertTrue(filter.accept(new File("X.MOD")));
        assertFalse(filter.accept(new File("X.txt")));
    }
}
