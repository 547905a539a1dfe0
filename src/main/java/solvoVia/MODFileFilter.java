package solvoVia;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the Get Ship chooser show folders and a ship's .mod files.
 */
public class MODFileFilter extends FileFilter
{
    @Override
    public boolean accept(File f)
    {
        // Folders must pass so the chooser can open them, and case is ignored, so X.MOD passes.
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".mod");
    }

    @Override
    public String getDescription()
    {
        return "MOD files (*.mod)";
    }
}
