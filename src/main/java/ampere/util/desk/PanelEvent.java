/*
 * Carries the title of a closed HeavyPanel to its listener.
 */
package ampere.util.desk;

public class PanelEvent {
	String	name = null;
	
	public PanelEvent(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
