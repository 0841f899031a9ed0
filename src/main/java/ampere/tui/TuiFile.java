package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetFile;
import ampere.util.string.ParametersLine;

public class TuiFile extends TuiComponent {
  public String label;
  public String dirPath ;
  public String[] filters;
  public String[] descript;
  public boolean allowDir; 
  public int fileType;
  public static int CREATE_FILE = 1;
  public static int OPEN_FILE = 2;
  public static int SAVE_FILE = 3;
  public static int CREATE_DIR = 4;
  public static int OPEN_DIR = 5;
  public static int SAVE_DIR = 6;
    
  /**
   * Keeps the label, start path, filter and description arrays, the directory flag and the type,
   * one of the constants above; the arrays are shared with the caller, not copied.
   */
  public TuiFile(String posId,String name,String label,String dirPath,String[] filters, String[] descript, int type,boolean allowDir) {
    super(FILE,posId,name);
    this.label = label;
    this.dirPath = dirPath;
    this.filters = filters;
    this.descript = descript;
    this.allowDir = allowDir;
    this.fileType = type;
  }

  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetFile(this);
    return (widgetComponent);}

  /**
   * Returns dirPath, which is also what goes to the parameter line.
   */
  public String getFile() {
  	return dirPath;
  	};

  public void setFile(String dirPath) {
  	this.setValue(new TuiEvent(-1,dirPath));}

  public Boolean getBoolean() {
    return (selected);}

  public void _setValue(TuiEvent tuiEvent) { dirPath = tuiEvent.s;}
    
  /**
   * The value is the path, as in setFile and getFile.
   */
  public void _setValue(String sValue) {
    dirPath = sValue;}
    
  public String _getValue() {
    return dirPath;}
    
  /**
   * Returns 0 only when sValue parses to the current selected flag, otherwise 1. Boolean.valueOf
   * never throws.
   */
  public int compare(String sValue) {
    boolean bValue;
    try {
      bValue = Boolean.valueOf(sValue).booleanValue();
      if (bValue != selected) return 1;
      else return 0;
      } 
    catch (Exception e) {return 1;}
    }
    
  public void evaluateLocalConstraints() {}

  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addString(name,this.getFile());}
}
