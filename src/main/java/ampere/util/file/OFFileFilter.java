package ampere.util.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Implements both FileFilter types so one object serves JFileChooser and File.listFiles.
 */
public class OFFileFilter extends FileFilter implements java.io.FileFilter {
    
    
    static final int DIRECTORY = 1;
    boolean allowDir = true;
    int mode = 0;
    
    String extension;
    String descript;
   /**
    * Creates a <code>FileFilter</code> for the given extension.
    * 
    * @param extension the extension to select.
    */
    public OFFileFilter(boolean allowDir,String extension, String description) {
        this.allowDir = allowDir;
    	this.extension = extension;
        descript = description;
    }
    /**
     * Return true if this file should be shown in the directory pane,
     * false if it shouldn't.
     *
     * Directories are shown when allowed; files must have the
     * selected extension (case-insensitive).
     */
    public boolean accept(File file) {
        // Directories pass only when allowDir is set, and their names are not checked.
        if(file.isDirectory()) {
            if (allowDir)
            	return true;
        } else if (extension != null){
            String stringLoc = file.getName();
            int index = stringLoc.lastIndexOf('.');
            if (index >= 0) {
            	// Keeps the dot, so extension must include it (for example ".mdl"). The comparison
            	// ignores case.
            	stringLoc = stringLoc.substring(index);
                if (stringLoc.equalsIgnoreCase(extension))         
                    return true;
            }
        }
        return false;
    
    }

    /**
     * Return the description of this filter.
     */
     
    public String getDescription() {
        return descript;
    }

}
