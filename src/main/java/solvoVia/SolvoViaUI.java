/*
 * Builds a fixed-size window for placing hardpoint labels by dragging them over two ship images, a
 * VL view on the left and a TI view on the right. The constructor creates each HardPoint, gives it
 * the drag listener and files it in hpVLList or hpTIList; once the window is shown, each label's
 * flowed spot becomes its default and both panels drop their layout. Get Ship builds a
 * ShipFilesReader from a chosen file, swaps in its images, resets the labels and moves the ones
 * the reader lists to their custom spots. Save passes the labels lying on the ship areas back to
 * that reader.
 */
package solvoVia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SolvoViaUI extends JFrame
{
    /**
     * Labels showing the two ship images; Get Ship swaps their icons for the loaded ship's, and
     * being added first they sit ahead of the hardpoints in each panel's flow.
     */
    JLabel lblVLPic, lblTIPic;
    /**
     * One label per hardpoint; VL names carry a "VL" prefix while TI names do not, which keeps the
     * name match in Get Ship from mixing the two panels.
     */
    HardPoint wpnVL1, wpnVL2, wpnVL3, wpnVL4, wpnVL5, wpnVL6, wpnVL7, wpnVL8, wpnVL9, wpnVL10, wpnVL11, wpnVL12;
    HardPoint wpnVL13, wpnVL14, wpnVL15, wpnVL16, wpnVL17, wpnVL18, wpnVL19, wpnVL20, wpnVL21, wpnVL22, wpnVL23, wpnVL24;
    HardPoint brgVL1, brgVL2, brgVL3, hullVL1, hullVL2, hullVL3, pwrVL1, pwrVL2, pwrVL3;
    HardPoint wpnTI1, wpnTI2, wpnTI3, wpnTI4, wpnTI5, wpnTI6, wpnTI7, wpnTI8, wpnTI9, wpnTI10, wpnTI11, wpnTI12;
    HardPoint wpnTI13, wpnTI14, wpnTI15, wpnTI16, wpnTI17, wpnTI18, wpnTI19, wpnTI20, wpnTI21, wpnTI22, wpnTI23, wpnTI24;
    HardPoint warpTI, impulseTI;

    /**
     * Every hardpoint of each panel in creation order, which is also the order Save hands them to
     * the reader; VL holds 33 labels (3 bridge, 3 hull, 3 power, 24 weapon) and TI holds 26 (warp,
     * impulse, 24 weapon).
     */
    Vector<HardPoint> hpVLList, hpTIList;

    /**
     * Null until a ship file has been chosen; Save does nothing while it is null.
     */
    private ShipFilesReader filesReader;

    /**
     * A relative path, so the images resolve against the working directory the program is started
     * from.
     */
    private static final String pathPrefix = "Images/";

    public static void main(String[] args)
    {
        // All setup, including showing the frame, happens inside the constructor.
        new SolvoViaUI();
    }

    public SolvoViaUI()
    {
        super("SFCIII HP Placer");
        JMenuBar mb = new JMenuBar();
        
        // Set up the file menu
        JMenu mFile = new JMenu("File");
        JMenuItem miGetShip = new JMenuItem("Get Ship");
        
        // Load a ship when Get Ship is chosen
        miGetShip.addActionListener(new GetShipListener());
        
        JMenuItem miSave = new JMenuItem("Save");
        miSave.addActionListener(new SaveListener());
        
        // Add the ship getter and the ship saver to the File menu
        mFile.add(miGetShip);
        mFile.add(miSave);
        
        // Add the File menu to the menu bar
        mb.add(mFile);
        
        // Set the menu bar
        setJMenuBar(mb);
        
        lblVLPic = Utilities.imageFormatToPNG(pathPrefix + "VLPicBack.bmp");
        lblTIPic = Utilities.imageFormatToPNG(pathPrefix + "TIPicBack.bmp");

        // Both lists must exist before the first setVLHP or setTIHP call, since those add to them.
        hpVLList = new Vector<HardPoint>();
        hpTIList = new Vector<HardPoint>();
        
        // Creation order here sets list order only; on-screen order comes from the add calls in
        // vlPanel and tiPanel, which put the weapons first.
        brgVL1 = hpLabel("VLBridge1", "Bridge1.png");
        setVLHP(brgVL1);

        brgVL2 = hpLabel("VLBridge2", "Bridge2.png");
        setVLHP(brgVL2);

        brgVL3 = hpLabel("VLBridge3", "Bridge3.png");
        setVLHP(brgVL3);

        hullVL1 = hpLabel("VLHull1", "Hull1.png");
        setVLHP(hullVL1);

        hullVL2 = hpLabel("VLHull2", "Hull2.png");
        setVLHP(hullVL2);

        hullVL3 = hpLabel("VLHull3", "Hull3.png");
        setVLHP(hullVL3);

        pwrVL1 = hpLabel("VLPower1", "Engine1.png");
        setVLHP(pwrVL1);

        pwrVL2 = hpLabel("VLPower2", "Engine2.png");
        setVLHP(pwrVL2);

        pwrVL3 = hpLabel("VLPower3", "Engine3.png");
        setVLHP(pwrVL3);

        wpnVL1 = hpLabel("VLWeapon1", "Weapon1.png");
        setVLHP(wpnVL1);

        wpnVL2 = hpLabel("VLWeapon2", "Weapon2.png");
        setVLHP(wpnVL2);

        wpnVL3 = hpLabel("VLWeapon3", "Weapon3.png");
        setVLHP(wpnVL3);

        wpnVL4 = hpLabel("VLWeapon4", "Weapon4.png");
        setVLHP(wpnVL4);

        wpnVL5 = hpLabel("VLWeapon5", "Weapon5.png");
        setVLHP(wpnVL5);

        wpnVL6 = hpLabel("VLWeapon6", "Weapon6.png");
        setVLHP(wpnVL6);

        wpnVL7 = hpLabel("VLWeapon7", "Weapon7.png");
        setVLHP(wpnVL7);

        wpnVL8 = hpLabel("VLWeapon8", "Weapon8.png");
        setVLHP(wpnVL8);

        wpnVL9 = hpLabel("VLWeapon9", "Weapon9.png");
        setVLHP(wpnVL9);

        wpnVL10 = hpLabel("VLWeapon10", "Weapon10.png");
        setVLHP(wpnVL10);

        wpnVL11 = hpLabel("VLWeapon11", "Weapon11.png");
        setVLHP(wpnVL11);

        wpnVL12 = hpLabel("VLWeapon12", "Weapon12.png");
        setVLHP(wpnVL12);

        wpnVL13 = hpLabel("VLWeapon13", "Weapon13.png");
        setVLHP(wpnVL13);

        wpnVL14 = hpLabel("VLWeapon14", "Weapon14.png");
        setVLHP(wpnVL14);

        wpnVL15 = hpLabel("VLWeapon15", "Weapon15.png");
        setVLHP(wpnVL15);

        wpnVL16 = hpLabel("VLWeapon16", "Weapon16.png");
        setVLHP(wpnVL16);

        wpnVL17 = hpLabel("VLWeapon17", "Weapon17.png");
        setVLHP(wpnVL17);

        wpnVL18 = hpLabel("VLWeapon18", "Weapon18.png");
        setVLHP(wpnVL18);

        wpnVL19 = hpLabel("VLWeapon19", "Weapon19.png");
        setVLHP(wpnVL19);

        wpnVL20 = hpLabel("VLWeapon20", "Weapon20.png");
        setVLHP(wpnVL20);

        wpnVL21 = hpLabel("VLWeapon21", "Weapon21.png");
        setVLHP(wpnVL21);

        wpnVL22 = hpLabel("VLWeapon22", "Weapon22.png");
        setVLHP(wpnVL22);

        wpnVL23 = hpLabel("VLWeapon23", "Weapon23.png");
        setVLHP(wpnVL23);

        wpnVL24 = hpLabel("VLWeapon24", "Weapon24.png");
        setVLHP(wpnVL24);

        warpTI = hpLabel("Warp", "TI_Warp.png");
        setTIHP(warpTI);

        impulseTI = hpLabel("Impulse", "TI_Impulse.png");
        setTIHP(impulseTI);

        // All TI weapons share one image, so the number set as text is what tells them apart;
        // hpLabel centres that text over the icon.
        wpnTI1 = hpLabel("Weapon1", "TI_Weapon.png"); wpnTI1.setText("1");
        setTIHP(wpnTI1);

        wpnTI2 = hpLabel("Weapon2", "TI_Weapon.png"); wpnTI2.setText("2");
        setTIHP(wpnTI2);

        wpnTI3 = hpLabel("Weapon3", "TI_Weapon.png"); wpnTI3.setText("3");
        setTIHP(wpnTI3);

        wpnTI4 = hpLabel("Weapon4", "TI_Weapon.png"); wpnTI4.setText("4");
        setTIHP(wpnTI4);

        wpnTI5 = hpLabel("Weapon5", "TI_Weapon.png"); wpnTI5.setText("5");
        setTIHP(wpnTI5);

        wpnTI6 = hpLabel("Weapon6", "TI_Weapon.png"); wpnTI6.setText("6");
        setTIHP(wpnTI6);

        wpnTI7 = hpLabel("Weapon7", "TI_Weapon.png"); wpnTI7.setText("7");
        setTIHP(wpnTI7);

        wpnTI8 = hpLabel("Weapon8", "TI_Weapon.png"); wpnTI8.setText("8");
        setTIHP(wpnTI8);

        wpnTI9 = hpLabel("Weapon9", "TI_Weapon.png"); wpnTI9.setText("9");
        setTIHP(wpnTI9);

        wpnTI10 = hpLabel("Weapon10", "TI_Weapon.png"); wpnTI10.setText("10");
        setTIHP(wpnTI10);

        wpnTI11 = hpLabel("Weapon11", "TI_Weapon.png"); wpnTI11.setText("11");
        setTIHP(wpnTI11);

        wpnTI12 = hpLabel("Weapon12", "TI_Weapon.png"); wpnTI12.setText("12");
        setTIHP(wpnTI12);

        wpnTI13 = hpLabel("Weapon13", "TI_Weapon.png"); wpnTI13.setText("13");
        setTIHP(wpnTI13);

        wpnTI14 = hpLabel("Weapon14", "TI_Weapon.png"); wpnTI14.setText("14");
        setTIHP(wpnTI14);

        wpnTI15 = hpLabel("Weapon15", "TI_Weapon.png"); wpnTI15.setText("15");
        setTIHP(wpnTI15);

        wpnTI16 = hpLabel("Weapon16", "TI_Weapon.png"); wpnTI16.setText("16");
        setTIHP(wpnTI16);

        wpnTI17 = hpLabel("Weapon17", "TI_Weapon.png"); wpnTI17.setText("17");
        setTIHP(wpnTI17);

        wpnTI18 = hpLabel("Weapon18", "TI_Weapon.png"); wpnTI18.setText("18");
        setTIHP(wpnTI18);

        wpnTI19 = hpLabel("Weapon19", "TI_Weapon.png"); wpnTI19.setText("19");
        setTIHP(wpnTI19);

        wpnTI20 = hpLabel("Weapon20", "TI_Weapon.png"); wpnTI20.setText("20");
        setTIHP(wpnTI20);

        wpnTI21 = hpLabel("Weapon21", "TI_Weapon.png"); wpnTI21.setText("21");
        setTIHP(wpnTI21);

        wpnTI22 = hpLabel("Weapon22", "TI_Weapon.png"); wpnTI22.setText("22");
        setTIHP(wpnTI22);

        wpnTI23 = hpLabel("Weapon23", "TI_Weapon.png"); wpnTI23.setText("23");
        setTIHP(wpnTI23);

        wpnTI24 = hpLabel("Weapon24", "TI_Weapon.png"); wpnTI24.setText("24");
        setTIHP(wpnTI24);
        
        // The window is shown before the loops below run because showing it validates the frame
        // and lays out the panels, so getLocation then returns each label's flowed spot rather
        // than (0, 0).
        setSize(new Dimension(755, 493));
        getContentPane().add(mainPanel());
        setVisible(true);
        setResizable(false);
        
        for (int index = 0; index < hpVLList.size(); index++)
        {
            HardPoint hp = hpVLList.get(index);
            // getLocation hands back a new Point, so later moves of the label leave this stored
            // default unchanged.
            hp.setDefaultLocation(hp.getLocation());
        }
        
        for (int index = 0; index < hpTIList.size(); index++)
        {
            HardPoint hp = hpTIList.get(index);
            hp.setDefaultLocation(hp.getLocation());
        }
        
        // With the spots captured, the hardpoint panels need no layout any more: one would flow
        // the hardpoints again, over the spots that Get Ship and dragging give them.
        wpnVL1.getParent().setLayout(null);
        wpnTI1.getParent().setLayout(null);
        
        // Closing disposes the frame instead of only hiding it, and the disposal is what raises
        // windowClosed.
        addWindowListener(new WindowAdapter() 
        {
            public void windowClosing(WindowEvent e)
            {
                e.getWindow().dispose();
                System.out.println("Window disposed");
            }
            
            public void windowClosed(WindowEvent e) {
                System.out.println("Window closed");
            }
        });
    }
    /**
     * Builds a label that is not yet registered: the name is what Get Ship matches against the
     * reader's list, the icon comes from Images/Hardpoint images/, and any text is centred on the
     * icon in both directions.
     */
    private HardPoint hpLabel(String name, String imgName)
    {   
        HardPoint newHP = new HardPoint();
        newHP.setName(name);
        newHP.setIcon(new ImageIcon(pathPrefix + "Hardpoint images/" + imgName));
        newHP.setHorizontalTextPosition(SwingConstants.CENTER);
        newHP.setVerticalTextPosition(SwingConstants.CENTER);

        return newHP;
    }

    /**
     * A hardpoint needs this call to be draggable and to take part in reset, load and save, since
     * those all walk hpVLList.
     */
    private void setVLHP(HardPoint hp)
    {   
        hp.addMouseMotionListener(new HPListener(hp));
        hpVLList.add(hp);
    }

    /**
     * Same as setVLHP, but files the label in hpTIList, whose positions are relative to the TI
     * panel.
     */
    private void setTIHP(HardPoint hp)
    {
        hp.addMouseMotionListener(new HPListener(hp));
        hpTIList.add(hp);
    }
    
    private JPanel mainPanel()
    {
        // Final so the anonymous panel below can read it in paintComponent.
        final ImageIcon icon = new ImageIcon(pathPrefix + "Placer_Background.png");
        JPanel topPanel = new JPanel(new BorderLayout())
        {
            protected void paintComponent(Graphics g)
            {
                // The background is drawn before super.paintComponent; with the panel not opaque,
                // super does not fill over it, and the children are painted on top afterwards.
                g.drawImage(icon.getImage(), 0, 0, null);
                super.paintComponent(g);
            }
        };

        topPanel.setOpaque(false);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(vlPanel(), BorderLayout.WEST);
        panel.add(tiPanel(), BorderLayout.EAST);
        // 750 wide holds the 598-wide VL panel in WEST and the 141-wide TI panel in EAST, leaving
        // 11 pixels between them.
        panel.setPreferredSize(new Dimension(750,480));
        panel.setOpaque(false);
        topPanel.add(panel, BorderLayout.WEST);

        return topPanel;
    }
    
    private JPanel vlPanel()
    {
        JPanel panel = new JPanel();
        // A left-aligned flow with no gaps places the ship image, then the divider, then each
        // hardpoint in add order, wrapping at the 598 width; those flowed spots become the
        // defaults.
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        panel.add(lblVLPic);
        panel.add(Utilities.imageFormatToPNG(pathPrefix + "VL_Divider.png"));

        panel.add(wpnVL1);
        panel.add(wpnVL2);
        panel.add(wpnVL3);
        panel.add(wpnVL4);
        panel.add(wpnVL5);
        panel.add(wpnVL6);
        panel.add(wpnVL7);
        panel.add(wpnVL8);
        panel.add(wpnVL9);
        panel.add(wpnVL10);
        panel.add(wpnVL11);
        panel.add(wpnVL12);
        panel.add(wpnVL13);
        panel.add(wpnVL14);
        panel.add(wpnVL15);
        panel.add(wpnVL16);
        panel.add(wpnVL17);
        panel.add(wpnVL18);
        panel.add(wpnVL19);
        panel.add(wpnVL20);
        panel.add(wpnVL21);
        panel.add(wpnVL22);
        panel.add(wpnVL23);
        panel.add(wpnVL24);

        panel.add(brgVL1);
        panel.add(brgVL2);
        panel.add(brgVL3);

        panel.add(hullVL1);
        panel.add(hullVL2);
        panel.add(hullVL3);

        panel.add(pwrVL1);
        panel.add(pwrVL2);
        panel.add(pwrVL3);

        panel.setPreferredSize(new Dimension(598, 480));
        panel.setOpaque(false);
        return panel;
    }

    private JPanel tiPanel()
    {
        JPanel panel = new JPanel();
        // The TI panel repeats the VL scheme, but its ship image and hardpoints wrap at 141
        // pixels.
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        panel.add(lblTIPic);
        
        panel.add(Utilities.imageFormatToPNG(pathPrefix + "TI_Divider.png"));

        panel.add(wpnTI1);
        panel.add(wpnTI2);
        panel.add(wpnTI3);
        panel.add(wpnTI4);
        panel.add(wpnTI5);
        panel.add(wpnTI6);
        panel.add(wpnTI7);
        panel.add(wpnTI8);
        panel.add(wpnTI9);
        panel.add(wpnTI10);
        panel.add(wpnTI11);
        panel.add(wpnTI12);
        panel.add(wpnTI13);
        panel.add(wpnTI14);
        panel.add(wpnTI15);
        panel.add(wpnTI16);
        panel.add(wpnTI17);
        panel.add(wpnTI18);
        panel.add(wpnTI19);
        panel.add(wpnTI20);
        panel.add(wpnTI21);
        panel.add(wpnTI22);
        panel.add(wpnTI23);
        panel.add(wpnTI24);

        panel.add(warpTI);
        panel.add(impulseTI);

        panel.setPreferredSize(new Dimension(141,250));
        panel.setOpaque(false);
        return panel;
    }

    private class SaveListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Collects only hardpoints whose top-left corner lies inside the ship area; positions
            // are relative to each label's own panel, so VL and TI use separate bounds.
            Vector<HardPoint> shipHPList = new Vector<HardPoint>();
            
            for (int index = 0; index < hpVLList.size(); index++)
            {
                HardPoint hp = hpVLList.get(index);
                
                // A VL label counts when x is under 598, the panel width, and y is under 365; one
                // at (120, 300) is kept, one at (120, 400) is left out.
                if (hp.getLocation().getX() < 598 && hp.getLocation().getY() < 365)
                {
                    shipHPList.add(hp);
                }
            }
            
            for (int index = 0; index < hpTIList.size(); index++)
            {
                HardPoint hp = hpTIList.get(index);
                
                // TI bounds are 141 by 157 in the TI panel's coordinates; a label at (50, 100) is
                // saved, one at (50, 160) is not.
                if (hp.getLocation().getX() < 141 && hp.getLocation().getY() < 157)
                {
                    shipHPList.add(hp);
                }
            }
            
            // Before any ship is loaded there is no reader to write to, so Save then does nothing.
            if (filesReader != null)
            {
                filesReader.writeGFFile(shipHPList);
            }
        }
    }
    
    private class GetShipListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            String initialPath = null;
            
            try 
            {
                // The first line of config.ini holds the folder of the last chosen ship, so the
                // chooser opens there. A missing or empty file leaves initialPath null, and the
                // chooser then opens in its default folder.
                Scanner scan = new Scanner(new File("config.ini"));
                initialPath = scan.hasNextLine() ? scan.nextLine() : null;
                scan.close();
                
                System.out.println("Read passed: " + initialPath);
            } 
            catch (FileNotFoundException fe)
            {
                initialPath = null;
                System.out.println("Reading config file failed");
            }

            JFileChooser chooser = new JFileChooser(initialPath);
            chooser.setFileFilter(new MODFileFilter());
            if (initialPath != null)
            {
                chooser.setCurrentDirectory(new File(initialPath));
            }
            
            // The dialog blocks until closed; anything but approval, such as cancel, leaves the
            // current ship, images and positions as they are.
            int returnVal = chooser.showOpenDialog(SolvoViaUI.this);
            
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                System.out.println("Selected a MOD file");
                
                // The reader is replaced before config.ini is written, so Save targets the new
                // ship even if that write fails.
                filesReader = new ShipFilesReader(chooser.getSelectedFile().getAbsolutePath());

                try
                {
                	// Overwrites config.ini with just the chosen file's folder, which the next Get
                	// Ship reads back as its starting folder; a failed write is only reported and
                	// loading carries on.
                	PrintWriter pw = new PrintWriter(new File("config.ini"));
                	pw.println(chooser.getSelectedFile().getParent());
                	pw.close();
                }
                catch (FileNotFoundException fe)
                {
                	System.out.println("Writing config file phailed");
                }
                
                // Only the icons change, not the labels, so the ship images keep their place at
                // the head of each panel.
                lblVLPic.setIcon(filesReader.getVLImage().getIcon());
                lblTIPic.setIcon(filesReader.getTIImage().getIcon());
                
                // Every label goes back to its default spot first, so hardpoints placed for an
                // earlier ship but absent from this one do not stay on the image.
                for (int index = 0; index < hpVLList.size(); index++)
                {
                	HardPoint hp = hpVLList.get(index);
                	hp.setLocation(hp.getDefaultPosition());
                }
                
                for (int index = 0; index < hpTIList.size(); index++)
                {
                	HardPoint hp = hpTIList.get(index);
                	hp.setLocation(hp.getDefaultPosition());
                }
                
                // Each entry is matched by name against both lists; since only VL names start with
                // "VL", "VLWeapon5" moves wpnVL5 and "Weapon5" moves wpnTI5. Names that match
                // nothing are skipped, and a later entry with a name already seen overrides the
                // earlier position.
                Vector<HardPoint> shipHPList = filesReader.getHPList();
                
                for (int index = 0; index < shipHPList.size(); index++)
                {
                    HardPoint shipHP = shipHPList.get(index);
                    
                    for (int index2 = 0; index2 < hpVLList.size(); index2++)
                    {
                        HardPoint hp = hpVLList.get(index2);
                        
                        if (hp.name().equals(shipHP.name()))
                        {
                            // z-order 0 draws the label in front of its siblings, including the
                            // ship image label it is moved onto.
                            hp.getParent().setComponentZOrder(hp, 0);
                        	hp.setLocation(shipHP.getCustomPosition());
                        }
                    }
                    
                    for (int index2 = 0; index2 < hpTIList.size(); index2++)
                    {
                        HardPoint hp = hpTIList.get(index2);
                        
                        if (hp.name().equals(shipHP.name()))
                        {
                            hp.getParent().setComponentZOrder(hp, 0);
                        	hp.setLocation(shipHP.getCustomPosition());
                        }
                    }
                }
            }
        }
    }
    
    private class VLHPListener implements MouseMotionListener
    {
        JLabel hp;
        
        public VLHPListener(JLabel hp)
        {
            this.hp = hp;
        }
        
        @Override
        public void mouseDragged(MouseEvent e) 
        {
            hp.getParent().setComponentZOrder(hp, 0);
            
            Point p = new Point(hp.getLocation().x + e.getPoint().x, 
                    hp.getLocation().y + e.getPoint().y);
            hp.setLocation(p);
            
            System.out.println(hp.getLocation());
        }
        
        public void mouseMoved(MouseEvent e) {}
    }
    
    /**
     * Shared by every hardpoint: each drag step moves the label so that its top-left corner lands
     * where the pointer is.
     */
    private class HPListener implements MouseMotionListener {
        JLabel hp;
        
        public HPListener(JLabel hp)
        {
            this.hp = hp;
        }
        
        @Override
        public void mouseDragged(MouseEvent e) 
        {
            // Raised to the front on each drag step so it is not hidden behind the ship image or
            // other hardpoints.
            hp.getParent().setComponentZOrder(hp, 0);
            
            // e.getPoint() is relative to the label, so adding the label's location gives the
            // pointer in panel coordinates; a label at (100, 50) dragged at (10, 6) inside it
            // moves to (110, 56).
            Point p = new Point(hp.getLocation().x + e.getPoint().x, 
                    hp.getLocation().y + e.getPoint().y);
            hp.setLocation(p);
            
            System.out.println(hp.getLocation());
        }
        
        public void mouseMoved(MouseEvent e) {}
    }   
}
