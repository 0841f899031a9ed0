/*
 * Two parallel Vectors form a one-to-one association: an entry's key and object sit at the same
 * index in vK and vO. add refuses a pair whose key or object is already present, so lookup in
 * either direction by equals finds at most one match. Each removal takes the same index out of
 * both vectors to keep them aligned.
 */
package ampere.util.primitives;

import java.util.Vector;

public class Table<K, O> {
  
  Vector<K> vK = new Vector<K>();
  
  Vector<O> vO = new Vector<O>();
  
  public boolean containsKey(K k){
    return vK.contains(k);
  }
  
  public boolean containsObject(O o){
    return vO.contains(o);
  }
  
  public void add(K k, O o) throws TableElementExistException{
    if(! vK.contains(k) && ! vO.contains(o)) {
      vK.addElement(k);
      vO.addElement(o);
    } else throw new TableElementExistException(k.toString() + ",  " +o.toString());
  }

  public int getIndexFromKey(K k){
    return vK.indexOf(k);
  }

  public int getIndexFromObject(O o){
    return vO.indexOf(o);
  }
  
  public K getKey(O o){
    int index = vO.indexOf(o);
    if(index>=0){
      return vK.elementAt(index);
    } else {
      return null;
    }
  }
  
  public O getObject(K k){
    int index = vK.indexOf(k);
    if(index>=0){
      return vO.elementAt(index);
    } else {
      return null;
    }
  }
  /**
   * A negative i gives null; i at or past size still throws from Vector.elementAt.
   */
  public K getKey(int i){
    if(i>=0) {
      return vK.elementAt(i);
    } else {
      return null;
    }
  }
  public O getObject(int i){
    if(i>=0) {
      return vO.elementAt(i);
    } else {
      return null;
    }
  }
  
  public K removeObject(O o){
    int index = vO.indexOf(o);
    if(index >= 0){
      vO.remove(index);
      return vK.remove(index);
    } else {
      return null;
    }
  }
  
    /**
     * Unlike the getters, a negative or too-large index throws ArrayIndexOutOfBoundsException from
     * Vector.remove.
     */
    public O removeObject(int index){
	vK.remove(index); 
	return  vO.remove(index);
    }

  public O removeKey(K k){
    int index = vK.indexOf(k);
    if (index >= 0) {
      vK.remove(index);
      return vO.remove(index);
    } else {
      return null;
    }
  }
  
  public int size(){
      return vO.size();
  }
  public void clear(){
      vK.clear();
      vO.clear();
  }
}
