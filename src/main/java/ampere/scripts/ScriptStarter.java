/*
 * Builds a Swing panel where a script module declares its inputs as labelled GridBagLayout rows,
 * each backed by a Field stored under the key name/varName. The start button calls startProgram,
 * which copies every Field into a Dictionnary and hands the script file or the parsed command
 * lines to the ScriptManager, or calls stopProgram for the returned id. Process callbacks set
 * isRunning, which decides whether the next click starts or stops, and forward each event to
 * listeners. loadConfig and saveConfig keep field text in Preferences under the same keys, so name
 * must be set before any create call.
 */
package ampere.scripts;

import java.awt.event.ActionListener;

public class ScriptStarter extends javax.swing.JPanel implements ampere.scripts.GuiScriptStarter, ampere.scripts.ProcessListener {
    static final long serialVersionUID = 0l;
    /**
     * Le nom de ce module.
     */
    public String name;
    /**
     * Une description de ce module.
     */
    public String sType;
    /**
     * Le type de module.
     */
    public int typeScript = 0;
    // L'objet qui va lancer les scripts.
    ampere.scripts.ScriptManager scriptManager;
    // Les objets qui ecoutent des changements dans l'execution des scripts.
    java.util.Vector<ampere.scripts.ProcessListener> processListeners = new java.util.Vector<ProcessListener>();
    // Identifie le processus lance.
    int idProcess = -1;
    // Indique si un processus est en cours d'execution.
    boolean isRunning = false;
    // Nombre de ligne actuellement cree dans le GuiRobot.
    protected int nbLines = 2;
    // Table contenant tous les champs.
    ampere.util.primitives.Table<String, Field> fields = new ampere.util.primitives.Table<String, Field>();
    // Boolean indiquant si le chargement d'un programme est possible.
    boolean script,  commands = false;
    // Le champ de texte ou est indique le programme a lance.
    javax.swing.JTextField defaultScriptTextField = null;
    // Le champ de texte ou est indiquees les commandes a lancees.
    javax.swing.JTextArea defaultCommands = null;

    /**
     * Keeps the manager for startProgram and stopProgram, then builds the fixed rows 0 and 1; rows
     * added by the create methods start at nbLines, which begins at 2.
     */
    public ScriptStarter(ampere.scripts.ScriptManager scriptManager) {
        this.scriptManager = scriptManager;
        initComponents();
    }

    /**
     * Indique le text a associer a la zone du GuiRobot decrivant l'etat du processus.
     */
    public void setNameLabel(String name) {
        // Sets the label text directly, whereas initGui copies it from the public name field.
        nameLabel.setText(name);
    }

    /**
     * Renseigne le bouton start.
     */
    public javax.swing.JButton getStartButton() {
        // Gives callers the toggle button whose listener, attached in initComponents, starts or
        // stops the program.
        return startThreadButton;
    }

    /**
     * Permet de remplir les champs du Gui Robot.
     */
    public void initGui() {
        // Until this or setNameLabel runs, the label shows the placeholder text set in
        // initComponents.
        nameLabel.setText(name);
    }

    /**
     * Active la possibilite de charger un repertoire.
     */
    protected Field createVarDirectory(String label, String varName, String value) {
        // Both strings must be non-empty, and a null one throws here; when either is empty nothing
        // is added and nbLines is unchanged.
        if (label.equals("") || varName.equals("")) {
            return null;
        }
        javax.swing.JLabel directoryLabel = new javax.swing.JLabel();
        directoryLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The variable name is shown after the label, e.g. label "Output" and varName "OUT" give
        // "Output ($OUT)  ".
        directoryLabel.setText(label + " ($" + varName + ")  ");
        directoryLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = nbLines;
        // This row has no extension label, so the label spans columns 1 and 2.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(directoryLabel, gridBagConstraints);
        final javax.swing.JTextField directoryTextField = new javax.swing.JTextField();
        java.io.File defaultFile = new java.io.File(value);
        // The default path is shown only if it exists on disk; otherwise the text field starts
        // empty.
        if (defaultFile.exists()) {
            directoryTextField.setText(value);
        }
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Column 3 is the only one given horizontal weight here, so the text field absorbs extra
        // width when the panel widens.
        gridBagConstraints.weightx = 1.0;
        add(directoryTextField, gridBagConstraints);
        final javax.swing.JButton chooseDirectoryButton = new javax.swing.JButton();
        chooseDirectoryButton.setText("...");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = nbLines;
        add(chooseDirectoryButton, gridBagConstraints);
        // The row counter advances only after all three components of this row are placed, so the
        // next create call starts a fresh row.
        nbLines++;
        // The Field reads the text field directly, so startProgram and saveConfig see whatever the
        // user typed, not a cached copy.
        final Field field = new Field(varName, this) {

            public void setText(String string) {
                directoryTextField.setText(string);
                // Programmatic changes from the chooser or loadConfig come through here and then
                // call the inherited textHasChanged; typing in the box does not go through
                // setText.
                super.textHasChanged();
            }

            public String getText() {
                return directoryTextField.getText();
            }
        };
        try {
            // The key combines the current value of name with varName; if the key is already in
            // the table the exception is swallowed and the row is still built and returned.
            fields.add(name + "/" + varName, field);
        } catch (ampere.util.primitives.TableElementExistException ex) {
        }
        // The listener captures this row's Field, so each "..." button writes back only into its
        // own row.
        chooseDirectoryButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseDirectoryButtonActionPerformed(field, evt);
            }
        });
        return field;
    }

    private void chooseDirectoryButtonActionPerformed(Field field, java.awt.event.ActionEvent evt) {
        // Starts the chooser from the field's current text in directory mode; only if start
        // reports a selection is the absolute path written back through field.setText, so the
        // change notification fires.
        FileChooser fileChooser = new FileChooser(null, true);
        fileChooser.setCurrentDirectory(field.getText());
        fileChooser.setDirectoryMode();
        if (fileChooser.start()) {
            field.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Active la possibilite de charger un fichier.
     */
    protected Field createVarFile(String label, String varName, final String extension, final String description, String value) {
        // Same guard as createVarDirectory: an empty label or varName adds nothing and consumes no
        // row.
        if (label.equals("") || varName.equals("")) {
            return null;
        }
        javax.swing.JLabel fileLabel = new javax.swing.JLabel();
        fileLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        fileLabel.setText(label + " ($" + varName + ")  ");
        fileLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(fileLabel, gridBagConstraints);
        javax.swing.JLabel extensionLabel = new javax.swing.JLabel();
        extensionLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Shows the accepted extension in column 2, e.g. extension "txt" is displayed as "(txt)".
        extensionLabel.setText("(" + extension + ")");
        extensionLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(extensionLabel, gridBagConstraints);
        final javax.swing.JTextField fileTextField = new javax.swing.JTextField();
        java.io.File defaultFile = new java.io.File(value);
        if (defaultFile.exists()) {
            fileTextField.setText(value);
        }
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(fileTextField, gridBagConstraints);
        final javax.swing.JButton chooseFileButton = new javax.swing.JButton();
        chooseFileButton.setText("...");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = nbLines;
        add(chooseFileButton, gridBagConstraints);
        nbLines++;
        final Field field = new Field(varName, this) {

            public void setText(String string) {
                fileTextField.setText(string);
                super.textHasChanged();
            }

            public String getText() {
                return fileTextField.getText();
            }
        };
        // extension and description are final parameters so the listener can pass them to the
        // chooser on each click.
        chooseFileButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseFileButtonActionPerformed(field, extension, description, evt);
            }
        });
        try {
            fields.add(name + "/" + varName, field);
        } catch (ampere.util.primitives.TableElementExistException ex) {
        }
        return field;
    }

    /**
     * Same flow as the directory chooser, but with a filter built from extension and description
     * instead of directory mode.
     */
    private void chooseFileButtonActionPerformed(Field field, String extension, String description, java.awt.event.ActionEvent evt) {
        FileChooser fileChooser = new FileChooser(null, true);
        fileChooser.setCurrentDirectory(field.getText());
        fileChooser.addFilter(extension, description);
        if (fileChooser.start()) {
            field.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Active la possibilite de charger une liste.
     */
    protected Field createVarList(String label, String varName, String extension, String description, String value) {
        // Only varName is required here; an empty label just leaves out the label cell.
        if (varName.equals("")) {
            return null;
        }
        if (!label.equals("")) {
            javax.swing.JLabel fileLabel = new javax.swing.JLabel();
            fileLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            fileLabel.setText(label + " ($" + varName + ")  ");
            fileLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = nbLines;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            add(fileLabel, gridBagConstraints);
        }
        javax.swing.JScrollPane listScrollPane = new javax.swing.JScrollPane();
        javax.swing.JList liste = new javax.swing.JList();
        // The list model is a FilesList built from value; the Field's text is the model's
        // directory, not a selected entry.
        final FilesList fileList = new FilesList(new java.io.File(value));
        liste.setModel(fileList);
        liste.setVisibleRowCount(5);
        liste.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        listScrollPane.setViewportView(liste);
        // The counter is advanced before the list is placed, so the list always sits on the row
        // below the label row, and with no label that row is left empty.
        nbLines++;
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = nbLines;
        // The list spans columns 1 to 4 and takes both horizontal and vertical slack, so it grows
        // in both directions with the panel.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(listScrollPane, gridBagConstraints);
        nbLines++;
        final Field field = new Field(varName, this) {

            public void setText(String string) {
                // Writing the field changes the directory shown by the model; the single selection
                // in the list is not part of the field's value.
                fileList.setDirectory(string);
                super.textHasChanged();
            }

            public String getText() {
                return fileList.getDirectory();
            }
        };
        try {
            fields.add(name + "/" + varName, field);
        } catch (ampere.util.primitives.TableElementExistException ex) {
        }
        return field;
    }

    /**
     * Active la possibilite de charger un script.
     */
    protected Field createScript(String label, String varName, final String extension, final String description, String value) {
        // Same non-empty guard as the other row builders.
        if (label.equals("") || varName.equals("")) {
            return null;
        }
        // A panel holds at most one launch source: once createScript or createCommand has
        // succeeded, both return null for any later call.
        if (script | commands) {
            return null;
        }
        javax.swing.JLabel scriptLabel = new javax.swing.JLabel();
        scriptLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Unlike the variable rows, the label shows no $varName suffix, yet the path is still
        // registered under varName and passed into the dictionary.
        scriptLabel.setText(label);
        scriptLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(scriptLabel, gridBagConstraints);
        javax.swing.JLabel extensionLabel = new javax.swing.JLabel();
        extensionLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        extensionLabel.setText("(" + extension + ")");
        extensionLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(extensionLabel, gridBagConstraints);
        final javax.swing.JTextField scriptTextField = new javax.swing.JTextField();
        java.io.File defaultFile = new java.io.File(value);
        if (defaultFile.exists()) {
            scriptTextField.setText(value);
        }
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(scriptTextField, gridBagConstraints);
        final javax.swing.JButton chooseScriptButton = new javax.swing.JButton();
        chooseScriptButton.setText("...");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = nbLines;
        add(chooseScriptButton, gridBagConstraints);
        nbLines++;
        final Field field = new Field(varName, this) {

            public void setText(String string) {
                scriptTextField.setText(string);
                super.textHasChanged();
            }

            public String getText() {
                return scriptTextField.getText();
            }
        };
        chooseScriptButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseScriptButtonActionPerformed(field, extension, description, evt);
            }
        });
        try {
            fields.add(name + "/" + varName, field);
        } catch (ampere.util.primitives.TableElementExistException ex) {
        }
        // startProgram reads the script path from this text field rather than through the Field,
        // and setting script selects the script branch there.
        defaultScriptTextField = scriptTextField;
        script = true;
        return field;
    }

    /**
     * Same flow as the file chooser, with the script extension and description as filter.
     */
    private void chooseScriptButtonActionPerformed(Field field, String extension, String description, java.awt.event.ActionEvent evt) {
        FileChooser fileChooser = new FileChooser(null, true);
        fileChooser.setCurrentDirectory(field.getText());
        fileChooser.addFilter(extension, description);
        if (fileChooser.start()) {
            field.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Active la possibilite de charger des commandes.
     */
    protected Field createCommand(String label, String varName, String[] values) {
        // Same non-empty guard as the other row builders.
        if (label.equals("") || varName.equals("")) {
            return null;
        }
        // Refused if a script or command row already exists, keeping one launch source per panel.
        if (script | commands) {
            return null;
        }
        javax.swing.JLabel commandLabel = new javax.swing.JLabel();
        commandLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        commandLabel.setText(label);
        commandLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(commandLabel, gridBagConstraints);
        javax.swing.JScrollPane jScrollPane = new javax.swing.JScrollPane();
        final javax.swing.JTextArea commandTextArea = new javax.swing.JTextArea();
        // Twenty columns by five rows is only the preferred size; with weighty 1.0 the scroll pane
        // also grows vertically.
        commandTextArea.setColumns(20);
        commandTextArea.setRows(5);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = nbLines;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jScrollPane.setViewportView(commandTextArea);
        add(jScrollPane, gridBagConstraints);
        // Each value becomes one line ended by a newline, e.g. {"ls", "pwd"} fills two lines; a
        // null array leaves the area empty.
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                commandTextArea.append(values[i] + '\n');
            }
        }
        nbLines++;
        final Field field = new Field(varName, this) {

            public void setText(String string) {
                commandTextArea.setText(string);
                super.textHasChanged();
            }

            public String getText() {
                return commandTextArea.getText();
            }
        };
        try {
            fields.add(name + "/" + varName, field);
        } catch (ampere.util.primitives.TableElementExistException ex) {
        }
        // Setting commands makes startProgram read defaultCommands and turn its text into command
        // lines.
        commands = true;
        defaultCommands = commandTextArea;
        return field;
    }
    /**
     * Ajoute un espace visible.
     */

    protected void createSpace(int xSize, int ySize) {
        // Minimum, preferred and maximum sizes are all xSize by ySize, so the gap keeps a fixed
        // size; it sits in column 0 and takes up one row.
        javax.swing.Box.Filler filler = new javax.swing.Box.Filler(new java.awt.Dimension(xSize, ySize), new java.awt.Dimension(xSize, ySize), new java.awt.Dimension(xSize, ySize));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = nbLines;
        add(filler, gridBagConstraints);
        nbLines++;
    }

    /**
     * Renvoie un tableau des commandes sous forme "analysee".
     */
    public String[][] getCommands(String command) {
        // Runs of CR and LF count as one separator, so blank lines between commands disappear; a
        // leading newline still yields an empty first line, which becomes an empty array.
        String[] tCommands = command.split("[\\r\\n]+");
        String[][] commands = new String[tCommands.length][];
        for (int i = 0; i < tCommands.length; i++) {
            java.io.StringReader reader = new java.io.StringReader(tCommands[i]);
            java.io.StreamTokenizer tokenizer = new java.io.StreamTokenizer(reader);
            // After resetSyntax every character is made a word character, then the double quote
            // and the space are carved out, so tabs and other punctuation stay inside words.
            tokenizer.resetSyntax();
            tokenizer.wordChars(java.lang.Integer.MIN_VALUE, java.lang.Integer.MAX_VALUE);
            tokenizer.quoteChar('\"');
            tokenizer.whitespaceChars(' ', ' ');
            java.util.Vector<String> vString = new java.util.Vector<String>();
            try {
                // Example: the line cp "my file" out gives {"cp", "my file", "out"}; quotes group
                // words and are dropped, and both word and quoted tokens carry their text in sval.
                while (tokenizer.nextToken() != tokenizer.TT_EOF) {
                    vString.addElement(tokenizer.sval);
                }
                // The row is filled only after the whole line is read; if an IOException were
                // thrown, this row would stay null.
                commands[i] = new String[vString.size()];
                vString.copyInto(commands[i]);
            } catch (java.io.IOException ex) {
            }
        }
        return commands;
    }

    /**
     * Renvoie le JPanel contenant l'objet graphique
     * (c'est peut etre un peu bizarre mais c'est parfaitement 
     *  adapte dans le cas de ce module).
     */
    public javax.swing.JPanel getPanel() {
        return this;
    }

    /**
     * Demarre le script/commande associe a ce robot.
     */
    public int startProgram() {
        // Every registered field, the script or command field included, becomes a variable keyed
        // by its varName rather than by its table key.
        Dictionnary dictionnary = new Dictionnary();
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.getObject(i);
            dictionnary.addVar(field.getVarName(), field.getText());
        }
        // createScript and createCommand exclude each other, so at most one of these flags is true
        // and the order of the tests only matters for that.
        if (script) {
            java.io.File scriptFile = new java.io.File(defaultScriptTextField.getText());
            // The returned id is kept so stopProgram can target it; isRunning is not set here but
            // later by processIsStarted.
            idProcess = scriptManager.startScriptInThread(typeScript, this, scriptFile, dictionnary);
        } else if (commands) {
            String command = defaultCommands.getText();
            String[][] commandLines;
            if (typeScript == Cste.PYTHON) {
                // Python lines run as typed, quotes kept; only the OS forms are tokenized.
                String[] lines = command.split("[\\r\\n]+");
                commandLines = new String[lines.length][];
                for (int i = 0; i < lines.length; i++) {
                    commandLines[i] = new String[] {lines[i]};
                }
            } else {
                // Other script types have each line split by getCommands into a program name and
                // its arguments.
                commandLines = getCommands(command);
            }
            idProcess = scriptManager.startCommandInThread(typeScript, this, commandLines, dictionnary);
        } else {
            // With no script or command row there is nothing to launch, and -1 is returned.
            idProcess = -1;
        }
        return idProcess;
    }

    /**
     * Stoppe le script/commande associe a ce robot.
     */
    public void stopProgram() {
        // Uses the id from the latest startProgram, which is -1 before any launch.
        scriptManager.stopProcess(idProcess);
    }

    /**
     * Permet d'ajouter un ecouteur de processus : indique le debut ou la fin,
     * ou autre changement d'etat du processus lance.
     */
    public void addProcessListener(ampere.scripts.ProcessListener processListener) {
        // Duplicates are not checked, so a listener added twice is called twice for each event.
        processListeners.addElement(processListener);
    }

    /**
     * Supprime un ecouteur de processus.
     */
    public void removeProcessListener(ampere.scripts.ProcessListener processListener) {
        // Vector.remove drops only the first occurrence of the listener.
        processListeners.remove(processListener);
    }

    /**
     * Appelle les objets ecoutant si un processus est commence.
     */
    public void processIsStarted(int idProcess) {
        // Marks the panel as running, so the next start-button click calls stopProgram, then
        // forwards the id to listeners in the order they were added.
        isRunning = true;
        for (int i = 0; i < processListeners.size(); i++) {
            processListeners.elementAt(i).processIsStarted(idProcess);
        }
    }

    /**
     * Appelle les objets ecoutant ce script si le processus est termine.
     */
    public void processIsFinished(int idProcess) {
        // Clearing the flag lets the next click start a new run.
        isRunning = false;
        for (int i = 0; i < processListeners.size(); i++) {
            processListeners.elementAt(i).processIsFinished(idProcess);
        }
    }

    /**
     * Appelle les objets ecoutant si le processus a change d'etat.
     */
    public void processHasChanged(int idProcess) {
        // Only forwards the event; the running state is left unchanged.
        for (int i = 0; i < processListeners.size(); i++) {
            processListeners.elementAt(i).processHasChanged(idProcess);
        }
    }

    /**
     * Charge l'etat des champs depuis les preferences.
     */
    public void loadConfig(java.util.prefs.Preferences prefs) {
        // Fields with no stored value keep their current text, e.g. the existing-path default set
        // when the row was created.
        for (int i = 0; i < fields.size(); i++) {
            String key = fields.getKey(i);
            String value = prefs.get(key, null);
            if (value != null) {
                Field field = fields.getObject(i);
                // Goes through the Field's setText, so the widget updates and textHasChanged fires
                // just as after a chooser selection.
                field.setText(value);
            }
        }
    }

    /**
     * Sauvegarde les parametres dans les preferences.
     */
    public void saveConfig(java.util.prefs.Preferences prefs) {
        for (int i = 0; i < fields.size(); i++) {
            String key = fields.getKey(i);
            Field field = fields.getObject(i);
            // An empty field removes its key instead of storing "", so the next loadConfig leaves
            // that field's creation default in place.
            if (field.getText().equals("")) {
                prefs.remove(key);
            } else {
                prefs.put(key, field.getText());
            }
        }
    }

    private void initComponents() {
        // A fixed 10-pixel filler in row 0 gives column 0 a minimum width, the column that
        // createSpace fillers also use.
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(10, 0), new java.awt.Dimension(10, 0), new java.awt.Dimension(10, 0));
        nameLabel = new javax.swing.JLabel();
        startThreadButton = new javax.swing.JButton();
        setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        setAlignmentX(0.0F);
        setVerifyInputWhenFocusTarget(false);
        setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints1;

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        add(filler1, gridBagConstraints1);

        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // This placeholder is replaced by initGui or setNameLabel.
        nameLabel.setText("jLabel1");
        nameLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        // Ten pixels above and twenty below set the name row apart from the variable rows that
        // start at row 2.
        gridBagConstraints1.insets = new java.awt.Insets(10, 0, 20, 0);
        add(nameLabel, gridBagConstraints1);

        startThreadButton.setBackground(new java.awt.Color(51, 255, 0));
        startThreadButton.setText("start");
        startThreadButton.addActionListener(new ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startThreadButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        // The button spans columns 2 to 4, to the right of the name label on row 1.
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.weightx = 1.0;
        add(startThreadButton, gridBagConstraints1);

    }

    /**
     * Active notre script ou la commande associee.
     */
    private void startThreadButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // One button both starts and stops; the choice rests on isRunning, which only
        // processIsStarted and processIsFinished change.
        if (!isRunning) {
            // On lance le script ou les commandes.
            startProgram();
        } else {
            stopProgram();
        }
    }
    // Variables declaration - do not modify
    private javax.swing.Box.Filler filler1;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JButton startThreadButton;
    // End of variables declaration
}
