package ampere.util.sorting;

/**
 * A list that exposes its elements by index so they can be sorted.
 */
public interface ListToSort {
	// return the number of elements in the list
	int getRowListCount();
	
	// return the element to sort
	Object getDataToSort(int index);
	
	// the class of data to sort
	Class   getDataClass();
	
	// the order to sort
	boolean isAscending();
}
