/*
 * Keeps three keyed tables of substitution values and applies them to a Jython interpreter, to
 * single lines and to whole files. set fills table, whose pairs decode(JythonInterpreter) pushes
 * into the interpreter and decode(String[], int) replaces literally. add fills variables, one
 * array of values per key, indexed by iteration in decode(String[], int), with getNumberIterations
 * giving the loop count. addVar fills tableVar, whose keys are replaced when written with a
 * leading "$" by the decode and decodePython methods, and which setPythonVar assigns as Python
 * strings. When a table add throws TableElementExistException, the empty catch drops the new
 * value.
 */
package ampere.scripts;

import ampere.util.io.Output;
import ampere.util.primitives.Table;
import ampere.util.primitives.TableElementExistException;
import ampere.util.primitives.Table_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Dictionnary {

    Table<String, String> table;
    Table<String, String[]> variables;
    Table_2<String, String> tableVar;

    public Dictionnary() {
        table = new Table<String, String>();
        variables = new Table<String, String[]>();
        tableVar = new Table_2<String, String>();
    }

    public void add(String key, String value[]) {
        try {
            variables.add(key, value);
        } catch (TableElementExistException e) {
        }
    }

    public void addVar(String key, String value) {
        try {
            tableVar.add(key, value);
        } catch (TableElementExistException e) {
        }
    }

    public void set(String key, String value) {
        try {
            table.add(key, value);
        } catch (TableElementExistException e) {
        }
    }

    /**
     * Only the first entry of variables sets the count: a first array of 3 values gives 3, while
     * no entries or an empty first array gives 1.
     */
    public int getNumberIterations() {
        int nb = 1;

        if (variables.size() > 0) {
            nb = variables.getObject(0).length;

            if (nb > 0) {
                return nb;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Pushes each plain pair into the interpreter with set, in table order; the values are not
     * substituted.
     */
    public void decode(JythonInterpreter ofJython) {
        for (int j = 0; j < table.size(); j++) {
            String key = table.getKey(j);
            String value = table.getObject(j);
            ofJython.set(key, value);
        }
    }

    /**
     * Each pair becomes a Python assignment run by runsource, so a value a'b runs as key = 'a\'b'.
     */
    public void setPythonVar(JythonInterpreter ofJython) {
        for (int j = 0; j < tableVar.size(); j++) {
            String key = tableVar.getKey(j);
            // escape backslashes and quotes so the value stays inside the Python string literal
            String value = tableVar.getObject(j).replace("\\", "\\\\").replace("'", "\\'");
            ofJython.runsource(key + " = '" + value + "'");
        }
    }

    /**
     * Décode toutes les lignes d'un fichier contenant une commande python
     */
    public File decodePython(File file) {
        // The copy is named "$tmp" plus everything from the first dot of the source name, so
        // run.tar.py gives $tmp.tar.py. It is a relative path in the working directory, so each
        // call with the same extension overwrites the last copy.
        String name = file.getName();
        String extension = null;
        int index = name.indexOf('.');
        if (index >= 0) {
            extension = name.substring(index);
        }
        name = "$tmp";
        if (extension != null) {
            name += extension;
        }
        File newFile = new File(name);



        // Both files are closed on every path, before a failed copy is deleted.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(newFile))) {
            String line = bufferedReader.readLine();
            while (line != null) {
                // Lines end with '\r' here, while decode(File) ends them with '\n'.
                bufferedWriter.write(decodePython(line) + '\r');
                line = bufferedReader.readLine();
            }
        } catch (IOException e) {
            // The error is reported, and no stale or partial copy is left to run.
            Output.writeln(e.toString());
            // The File is still returned after this, naming a path that no longer exists.
            newFile.delete();
        }

        return newFile;
    }

    /**
     * Décode toutes les lignes d'un fichier contenant une commande
     */
    public File decode(File file) {
        String name = file.getName();
        String extension = null;
        int index = name.indexOf('.');
        if (index >= 0) {
            extension = name.substring(index);
        }
        name = "$tmp";
        if (extension != null) {
            name += extension;
        }
        File newFile = new File(name);



        try (BufferedReader br = new BufferedReader(new FileReader(file));
                BufferedWriter bw = new BufferedWriter(new FileWriter(newFile))) {
            String line = br.readLine();
            while (line != null) {
                bw.write(decode(line) + '\n');
                line = br.readLine();
            }
        } catch (IOException e) {
            Output.writeln(e.toString());
            newFile.delete();
        }

        return newFile;
    }

    /**
     * Only the first occurrence of each "$key" is replaced, wrapped in double quotes, and keys are
     * tried in table order. If key a comes before ab, "$ab" loses its "$a" part first. Finally
     * every backslash is doubled, including those in the original text. With x mapped to C:\d,
     * print $x becomes print "C:\\d".
     */
    public String decodePython(String commande) {

        String word = new String(commande);

        for (int j = 0; j < tableVar.size(); j++) {
            String key = "$" + tableVar.getKey(j);
            String value = tableVar.getObject(j);
            int index = word.indexOf(key);

            if (index >= 0) {
                word = word.substring(0, index) + '"' + value + '"' + word.substring(index + key.length(), word.length());
            }

        }
        return word.replace("\\", "\\\\");
    }

    /**
     * Same first-occurrence, table-order replacement as decodePython(String), but with no quotes
     * and no backslash doubling.
     */
    public String decode(String commande) {

        String word = new String(commande);

        for (int j = 0; j < tableVar.size(); j++) {
            String key = "$" + tableVar.getKey(j);
            String value = tableVar.getObject(j);
            int index = word.indexOf(key);

            if (index >= 0) {
                word = word.substring(0, index) + value + word.substring(index + key.length(), word.length());
            }

        }

        return word;
    }

    /**
     * Rewrites the caller's array in place and returns that same array.
     */
    public String[] decode(String commande[]) {
        for (int i = 0; i < commande.length; i++) {
            String world = new String(commande[i]);

            for (int j = 0; j < tableVar.size(); j++) {
                String key = "$" + tableVar.getKey(j);
                String value = tableVar.getObject(j);
                int index = world.indexOf(key);

                if (index >= 0) {
                    world = world.substring(0, index) + value + world.substring(index + key.length(), world.length());
                }

            }

            commande[i] = world;
        }

        return commande;

    }

    /**
     * Keys are matched as stored, with no "$" prefix. Plain pairs are replaced first, then the
     * value of each variable at index noIter; only the first occurrence of a key is replaced. When
     * noIter is past a variable's array, the key is removed: with N mapped to {"1","2"} and noIter
     * 2, "run N" becomes "run ".
     */
    public String[] decode(String commande[], int noIter) {
        for (int i = 0; i < commande.length; i++) {
            String world = new String(commande[i]);
            for (int j = 0; j < table.size(); j++) {
                String key = table.getKey(j);
                String value = table.getObject(j);
                int index = world.indexOf(key);

                if (index >= 0) {
                    world =
                            world.substring(0, index) + value + world.substring(index + key.length(), world.length());
                }
            }

            for (int noVar = 0; noVar < variables.size(); noVar++) {
                String key = variables.getKey(noVar);
                String values[] = variables.getObject(noVar);
                int index = world.indexOf(key);

                if (index >= 0) {
                    if (noIter < values.length) {
                        world =
                                world.substring(0, index)
                                + values[noIter]
                                + world.substring(index + key.length(), world.length());
                    } else {
                        world =
                                world.substring(0, index)
                                + world.substring(index + key.length(), world.length());
                    }
                }
            }

            commande[i] = world;
        }

        return commande;
    }


}
