/*
 * Data struct holding an int end_of_tree and an array of CaliberObjectID entries, marshalled by
 * AFindInTreeHelper.
 */
package CybeTo;

public final class AFindInTree
    implements org.omg.CORBA.portable.IDLEntity
{
    public int end_of_tree;

    public Caliber.CaliberObjectID treeitems[];

    public AFindInTree()
    {
    }

    public AFindInTree(int _end_of_tree, Caliber.CaliberObjectID[] _treeitems)
    {
        end_of_tree = _end_of_tree;
        treeitems = _treeitems;
    }
}
