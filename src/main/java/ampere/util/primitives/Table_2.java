/*
 * Uses the same parallel-Vector key/object table as Table_1, but only keys must be unique. Adds
 * lookups of an index from a key or object, an overwrite by index, and a preview of the index the
 * next add will take. Removals leave null holes that add refills first.
 */
package ampere.util.primitives;

import java.util.Enumeration;
import java.util.Vector;

public class Table_2<K, O> {
  Vector<K> vK = new Vector<K>();
  Vector<O> vO = new Vector<O>();

	/**
	 * Enumerates objects in index order, including the nulls left by removals.
	 */
	public Enumeration elements() {
		return vO.elements();
	}

	/**
	 * Only the key is checked for duplicates. The same object may be stored under several keys,
	 * and lookups by object then find the lowest index.
	 */
	public int add(K k, O o) throws TableElementExistException {
    if (vK.contains(k)) {
    	throw new TableElementExistException(k.toString());
    }
    int index = vK.indexOf(null);
    if (index == -1) {
      vK.addElement(k);
      vO.addElement(o);
      index = vK.size() - 1;
    }
    else {
      vK.setElementAt(k, index);
      vO.setElementAt(o, index);
    }
    return index;
  }
  
  /**
   * Repeats add's choice of slot without changing anything: the first hole, otherwise the current
   * size.
   */
  public int getNextIndex() {
    int index = vK.indexOf(null);
    if (index == -1) {
      return vK.size();
    }
    else {
      return index;
    }
  }

	public int getIndexFromKey(K k) {
		return vK.indexOf(k);
	}

	public int getIndexFromObject(O o) {
		return vO.indexOf(o);
	}

	public K getKey(O o) {
		int index = vO.indexOf(o);
		if (index >= 0) {
			return vK.elementAt(index);
		}
		else {
			return null;
		}
	}

  public K getKey(int index) {
    if (index >= 0) {
      return vK.elementAt(index);
    }
    else {
      return null;
    }
  }

	public K getName(O o) {
		int index = vO.indexOf(o);
		if (index >= 0) {
			return vK.elementAt(index);
		}
		else {
			return null;
		}
	}

	public O getObject(K k) {
		int index = vK.indexOf(k);
		if (index >= 0) {
			return vO.elementAt(index);
		}
		else {
			return null;
		}
	}

	public K getName(int index) {
		if (index >= 0) {
			return vK.elementAt(index);
		}
		else {
			return null;
		}
	}

	public O getObject(int index) {
		if (index >= 0) {
			return vO.elementAt(index);
		}
		else {
			return null;
		}
	}

	/**
	 * Overwrites both slots without the duplicate check that add makes. The index must already
	 * exist.
	 */
	public void setObject(int index, K k, O o) {
    vO.setElementAt(o, index);
    vK.setElementAt(k, index);
  }

  public O removeObject(int index) {
    O o = vO.elementAt(index);
    vK.setElementAt(null, index);
    vO.setElementAt(null, index);
    return o;
  }

	public O removeName(K k) {
		int index = vK.indexOf(k);
		O o = null;
		if (index >= 0) {
			o = vO.elementAt(index);
			vK.setElementAt(null, index);
			vO.setElementAt(null, index);
		}
		return o;
	}

	public K removeObject(O o) {
		int index = vO.indexOf(o);
		K k = null;
		if (index >= 0) {
			k = vK.elementAt(index);
			vK.setElementAt(null, index);
			vO.setElementAt(null, index);
		}
		return k;
	}

	/**
	 * Holes count too, so this is one past the highest index, not the number of live entries.
	 */
	public int size() {
    return vO.size();
  }

	public void clear() {
		vK.clear();
		vO.clear();
	}
}
