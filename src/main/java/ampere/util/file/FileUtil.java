/*
 * Static helpers over java.io.File for deleting directory trees, replacing backslashes, testing
 * and changing name extensions, making paths relative or absolute, copying files and picking a
 * free copy name. getAbsoluteFileName builds on getFile, and isType(File) delegates to
 * isType(String).
 */
package ampere.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
	
	public FileUtil() {}
	
	/**
	 * Deletes depth-first. listFiles returns null for a plain file, which ends the recursion, and
	 * children go before their parent because a directory must be empty to be deleted.
	 */
	static public void makeDirClean(File rep) {
		File [] fileList = rep.listFiles();
		if (fileList != null)
			for (int i =0;i< fileList .length; i++) 
				makeDirClean(fileList[i]);
		rep.delete();
	}
	
	public static String doubleSlash(String path) {
		String result = null;
		if (path != null)
			result = path.replace('\\','/');
		return result;
	}
	
    static public boolean isType(File file, String extension) {
        return isType(file.getName(), extension);
    }
    
    /**
     * Compares from the last dot inclusive and ignores case, so extension must carry its dot:
     * "plan.MDL" matches ".mdl", and a name with no dot never matches.
     */
    static public boolean isType(String fileName, String extension) {
        int index = fileName.lastIndexOf('.');
        if (index >= 0) {
        	String string = fileName.substring(index);
            if (string.equalsIgnoreCase(extension))         
                return true;
        }
        return false;
    }
    
    /**
     * Here extension has no dot and the comparison is case-sensitive. ("a.txt", "mdl") and ("a",
     * "mdl") both give "a.mdl", and "a.mdl" comes back unchanged.
     */
    static public String setType(String fileName, String extension) {
    	int index = fileName.lastIndexOf('.');
        if (index >= 0) {
        	String string = fileName.substring(index + 1);
            if (!string.equals(extension))       
                fileName = fileName.substring(0, index + 1).concat(extension);
            return fileName;
        }
        fileName = fileName.concat('.'+extension);
        return fileName;
    }

	
    static public String getRelativeFileName(File refDir, File file) {
    	String relativePathName = new String();
    	if (file != null) {
	    	try {
				String fileName = file.getCanonicalPath();
				String refDirectoryName = refDir.getCanonicalPath();
				
				int start;
				  
				int nbChar1 = fileName.length();
				int nbChar2 = refDirectoryName.length();
				
				int nbChar = nbChar1;
				if (nbChar2 < nbChar)
					nbChar = nbChar2;
				start = nbChar; 
				// start ends just after the last separator or colon inside the common prefix of
				// the two canonical paths.
				for(int i=0;i < nbChar &&
						fileName.charAt(i) == refDirectoryName.charAt(i);i++) {
					if ( fileName.charAt(i) == File.separatorChar ||
							fileName.charAt(i) == ':')
						start = i + 1;
				}
				
				if(start ==0)
					return null;
				
				int index = start;
				// Adds one ".." for each component of the reference directory past the shared
				// prefix. For example, with '/' as separator, ref "/a/b" and file "/a/c/d.txt"
				// share "/a/", so start is 3, one "../" is added for "b", and the result is
				// "../c/d.txt".
				while (index >= 0 && index < refDirectoryName.length()) {
					relativePathName = relativePathName.concat(".." + File.separatorChar);
					refDirectoryName = refDirectoryName.substring(index);
					index = refDirectoryName.indexOf(File.separatorChar);
					if (index > 0)
						index += File.separator.length();
				}
				fileName = fileName.substring(start);
				if (fileName.startsWith(File.separator))
					fileName = fileName.substring(File.separator.length());
				relativePathName = relativePathName.concat(fileName);
			} catch (IOException e) {
				return null;
			}
    	} else
    		return null;
    	return relativePathName;
    
    }
    
    static public String getAbsoluteFileName(File dir1, File dir2,File dir3, String fileName, boolean exist) {
    	File file = getFile(dir1, dir2,dir3, fileName, exist);
    	if (file != null)
    		try {
    			return file.getCanonicalPath();
    		} catch (IOException e) {
    			return null;
    		}
    	return null;
    }
    
    /**
     * An absolute name is returned as given, after an existence check only when exist is set. A
     * relative name resolves against dir1, and dir2 and then dir3 are tried only when exist is
     * set. The result is null if none of them holds the file, and otherwise it is canonicalised.
     */
    static public File getFile(File dir1, File dir2,File dir3, String fileName, boolean exist) {
    	File file = new File(fileName);
    	if (!file.isAbsolute()) {
	    	file = new File(dir1, fileName);
	    	try {
	    		if (exist && !file.exists()) {
	    			file = new File(dir2, fileName);
	    			if (exist && ! file.exists()) {
		    			file = new File(dir3, fileName);
		    			if (exist && ! file.exists())
		    				return null;
		    			
		    		}
	    		}
	    		fileName = file.getCanonicalPath();
	    		file = new File(fileName);
	    	} catch (IOException e) {
	    		return null;
	    	}
    	} else {
    		if (exist && !file.exists())
    			return null;
    	}
    	return file;
    }

    /**
     * Copies one byte at a time and overwrites an existing target. Both files are closed, even
     * when the copy fails.
     */
    public static File copyFile(File file,String newFileName) throws FileNotFoundException,IOException {
    	File newFile = new File(newFileName);
		try (FileInputStream in = new FileInputStream(file);
				FileOutputStream out = new FileOutputStream(newFile)) {
		
			int c = 0;

			while ((c = in.read()) != -1)
			  out.write(c);
		}
		return newFile;
    }
    
	/**
	 * Creates nothing; it returns the first unused name in the same directory, trying "copie de
	 * x", then "copie (1) de x", "copie (2) de x" and so on.
	 */
	public static File getFileCopy(File oldFile) {
		File newFile = null;
		String dir = oldFile.getParent();
		String newName = null;
		String oldName = oldFile.getName();
		int noCopy = 0;
		for(;;) {
			if (noCopy ==0)
				newName = "copie de " + oldName;
			else
				newName = "copie (" + noCopy + ") de " + oldName;
			newFile = new File(dir,newName);
			if (!newFile.exists())
				return newFile;
			noCopy++;
		}
	}
    
}
