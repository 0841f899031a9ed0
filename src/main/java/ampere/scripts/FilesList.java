/*
 * List model over the entry names of one directory. update re-lists the directory and notifies
 * every registered listener; getSize and getElementAt read the cached array.
 */
package ampere.scripts;

import java.io.File;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class FilesList implements ListModel {

    Vector<ListDataListener> listeners;
    File filesRep;
    File[] filesList;

    public FilesList(File file) {
        listeners =
                new Vector<ListDataListener>();
        filesRep = file;
        // Runs before any listener can be added, so this first event reaches no one.
        update();
    }

    /**
     * Indique le nouveau répertoire
     */
    public void setDirectory(File file) {
        filesRep = file;
        update();
    }

    /**
     * Indique le nouveau répertoire
     */
    public void setDirectory(String dirName) {
        filesRep = new File(dirName);
        update();
    }

    /**
     * Retourne le chemin absolu du répertoire indiqué par setDirectory
     */
    public String getDirectory() {
        return filesRep.getAbsolutePath();
    }

    /** Nouvelle génération de la liste des fichiers disponibles dans le répertoire sélectionné */
    public void update() {
        // With a null directory the previous listing is kept; when listFiles returns null, for
        // example because the path is not a directory, the list becomes empty.
        if (filesRep != null) {
            filesList = filesRep.listFiles();
        }
        if (filesList == null) {
            // vide
            fireListeners(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, -1));
        } else {
            // non vide
            fireListeners(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, filesList.length - 1));

        }
    }

    void fireListeners(ListDataEvent e) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.elementAt(i).contentsChanged(e);
        }
    }

    public int getSize() {
        if (filesList == null) {
            return 0;
        } else {
            return filesList.length;
        }
    }

    /**
     * Index must be below getSize; names come in listFiles order, which is unspecified.
     */
    public Object getElementAt(int index) {
        return filesList[index].getName();
    }

    public void addListDataListener(ListDataListener l) {
        listeners.add(l);
    }

    public void removeListDataListener(ListDataListener l) {
        listeners.remove(l);
    }
}
