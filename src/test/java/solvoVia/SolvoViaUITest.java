/*
 * Drives a real SolvoViaUI window through its File menu. It checks where hardpoints start, how Get
 * Ship places them from a ship's GF file and shows its pictures, how a drag moves one, and what
 * Save writes. Get Ship writes config.ini in the working directory, so each test keeps that file's
 * bytes and puts them back afterwards. Get Ship is clicked off the test thread, and the chooser it
 * opens is found by polling the open windows.
 */
package solvoVia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The window's jobs, run under a display (xvfb-run where there is none). */
public class SolvoViaUITest
{
    private static final Path CONFIG = Paths.get("config.ini");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SolvoViaUI ui;
    private byte[] savedConfig;

    @Before
    public void start() throws IOException
    {
        // Null records that no config.ini existed, so close() deletes any file the test made
        // instead of writing old bytes back.
        savedConfig = Files.exists(CONFIG) ? Files.readAllBytes(CONFIG) : null;
        ui = new SolvoViaUI();
    }

    @After
    public void close() throws IOException
    {
        ui.dispose();
        if (savedConfig == null)
        {
            Files.deleteIfExists(CONFIG);
        }
        else
        {
            Files.write(CONFIG, savedConfig);
        }
    }

    @Test
    public void startPutsEveryHardPointInItsPaletteAndSaveWritesNothing() throws Exception
    {
        // The window starts with 33 VL and 26 TI hardpoints. Each must start at y 365 or more for
        // VL and y 157 or more for TI.
        assertEquals(33, ui.hpVLList.size());
        assertEquals(26, ui.hpTIList.size());
        for (HardPoint hp : ui.hpVLList)
        {
            assertTrue(hp.name(), hp.getY() >= 365);
        }
        for (HardPoint hp : ui.hpTIList)
        {
            assertTrue(hp.name(), hp.getY() >= 157);
        }

        // Item 1 of the File menu is clicked with no ship loaded, and the folder listing must be
        // unchanged, so no file may be created.
        String[] before = new File(".").list();
        SwingUtilities.invokeAndWait(() -> menu(1).doClick());
        assertArrayEquals(before, new File(".").list());
    }

    @Test
    public void getShipPlacesTheNamedHardPointsAndShowsThePictures() throws Exception
    {
        // "Nothing" matches no hardpoint, so only brgVL1 (290,100) and wpnTI2 (30,40) move, and
        // every other hardpoint must stay at its default.
        File mod = ship("First", "VLBridge1=290,100", "Weapon2=30,40", "Nothing=5,5");
        getShip(mod);
        for (List<HardPoint> list : Arrays.asList(ui.hpVLList, ui.hpTIList))
        {
            for (HardPoint hp : list)
            {
                Point expected = hp == ui.brgVL1 ? new Point(290, 100)
                        : hp == ui.wpnTI2 ? new Point(30, 40) : hp.getDefaultPosition();
                assertEquals(hp.name(), expected, hp.getLocation());
            }
        }
        // Widths 10 and 5 match the pictures ship() writes, showing that each label got its own
        // file.
        assertEquals(10, ui.lblVLPic.getIcon().getIconWidth());
        assertEquals(5, ui.lblTIPic.getIcon().getIconWidth());
        // The first line of config.ini must hold the folder of the chosen ship.
        assertEquals(mod.getParent(), Files.readAllLines(CONFIG).get(0));

        // A second ship must reset hardpoints its GF file does not name, such as brgVL1 and
        // wpnTI2, back to their defaults.
        getShip(ship("Second", "Warp=60,120"));
        assertEquals(new Point(60, 120), ui.warpTI.getLocation());
        assertEquals(ui.brgVL1.getDefaultPosition(), ui.brgVL1.getLocation());
        assertEquals(ui.wpnTI2.getDefaultPosition(), ui.wpnTI2.getLocation());
    }

    @Test
    public void dragMovesAHardPointByTheEventPoint() throws Exception
    {
        Point start = ui.wpnVL5.getLocation();
        // (10, -200) is given in the label's own coordinates, and the label must shift by exactly
        // that offset.
        SwingUtilities.invokeAndWait(() -> drag(ui.wpnVL5, 10, -200));
        assertEquals(new Point(start.x + 10, start.y - 200), ui.wpnVL5.getLocation());
    }

    @Test
    public void saveWritesThePlacedHardPointsAfterTheWindowIsLaidOutAgain() throws Exception
    {
        File mod = ship("Cruiser", "VLBridge1=290,100", "VLWeapon3=120,150", "Warp=60,120", "Weapon2=30,40");
        getShip(mod);
        Point start = ui.wpnVL1.getLocation();
        // Drag, validate() and Save all run in one event-thread task, so a layout pass runs before
        // the positions are saved and must not move the dragged label.
        SwingUtilities.invokeAndWait(() ->
        {
            drag(ui.wpnVL1, 206 - start.x, 176 - start.y);
            ui.validate();
            menu(1).doClick();
        });
        // The file must hold the four loaded lines plus VLWeapon1 at 206,176 from the drag, in
        // this order, and no line for hardpoints left at their defaults.
        assertEquals(Arrays.asList("VLBridge1=290,100", "VLWeapon1=206,176", "VLWeapon3=120,150", "Warp=60,120",
                "Weapon2=30,40"), Files.readAllLines(new File(mod.getParent(), "Cruiser.gf").toPath()));
    }

    private JMenuItem menu(int index)
    {
        return ui.getJMenuBar().getMenu(0).getItem(index);
    }

    private void drag(JLabel hp, int x, int y)
    {
        // A single MOUSE_DRAGGED event with button 1 held is sent; no press or release comes
        // before or after it.
        hp.dispatchEvent(new MouseEvent(hp, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
    }

    /** A ship folder with a 10 pixel wide VL picture and a 5 pixel wide TI one. */
    private File ship(String name, String... gfLines) throws IOException
    {
        File dir = tmp.newFolder(name);
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "bmp", new File(dir, name + "_VL.bmp"));
        ImageIO.write(new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB), "bmp", new File(dir, name + "_TI.bmp"));
        Files.write(new File(dir, name + ".gf").toPath(), Arrays.asList(gfLines));
        File mod = new File(dir, name + ".mod");
        // The .mod file is empty because the reader only uses its path to find NAME.gf and the
        // pictures beside it.
        mod.createNewFile();
        return mod;
    }

    /** File > Get Ship, approving the chooser on the given file. */
    private void getShip(File mod) throws Exception
    {
        // The latch is counted down only once the menu click returns, that is after the chooser
        // has been approved and the ship loaded.
        CountDownLatch done = new CountDownLatch(1);
        SwingUtilities.invokeLater(() ->
        {
            menu(0).doClick();
            done.countDown();
        });
        JFileChooser chooser = null;
        // Polls every 50 ms, up to 200 times (about 10 s), for a showing JDialog whose first
        // content component is taken as the chooser.
        for (int tries = 0; chooser == null && tries < 200; tries++)
        {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                }
            }
        }
        JFileChooser approved = chooser;
        SwingUtilities.invokeAndWait(() ->
        {
            approved.setSelectedFile(mod);
            approved.approveSelection();
        });
        // Waits for Get Ship to finish, so later assertions see the loaded ship.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
