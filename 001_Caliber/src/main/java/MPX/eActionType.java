/*
 * Represents an IDL enum as a class with one shared instance for each code from 0 through 12.
 * from_int maps an integer back to that instance, so callers can compare decoded values with ==.
 * eActionTypeHelper writes value() as a long and reads it back through from_int.
 */
package MPX;

/**
 *	Generated from IDL enum "eActionType"
 */

public final class eActionType
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Set once by the constructor; value() returns it unchanged.
	 */
	private int code;
	public static final int _eAllActions = 0;
	public static final int _eNone = 1;
	public static final int _eAdd = 2;
	public static final int _eChange = 3;
	public static final int _eDelete = 4;
	public static final int _eMove = 5;
	public static final int _eLocked = 6;
	public static final int _eUnlocked = 7;
	public static final int _eAttached = 8;
	public static final int _eDetached = 9;
	public static final int _ePost = 10;
	public static final int _eReply = 11;
	public static final int _eRead = 12;
	/**
	 * Created once when the class loads; from_int returns these same objects and never builds new
	 * ones.
	 */
	public static final eActionType eAllActions = new eActionType(_eAllActions);
	public static final eActionType eNone = new eActionType(_eNone);
	public static final eActionType eAdd = new eActionType(_eAdd);
	public static final eActionType eChange = new eActionType(_eChange);
	public static final eActionType eDelete = new eActionType(_eDelete);
	public static final eActionType eMove = new eActionType(_eMove);
	public static final eActionType eLocked = new eActionType(_eLocked);
	public static final eActionType eUnlocked = new eActionType(_eUnlocked);
	public static final eActionType eAttached = new eActionType(_eAttached);
	public static final eActionType eDetached = new eActionType(_eDetached);
	public static final eActionType ePost = new eActionType(_ePost);
	public static final eActionType eReply = new eActionType(_eReply);
	public static final eActionType eRead = new eActionType(_eRead);

	/**
	 * Protected, so outside the package only a subclass can create further instances, and from_int
	 * never returns those.
	 */
	protected eActionType(int code)
	{
		this.code = code;
	}


	public int value()
	{
		return code;
	}
	/**
	 * Example: from_int(3) returns eChange. Any code outside 0..12, such as -1 or 13, throws
	 * BAD_PARAM rather than returning null.
	 */
	public static eActionType from_int(int code)
	{
		switch(code) {
		case _eAllActions: return eAllActions;
		case _eNone: return eNone;
		case _eAdd: return eAdd;
		case _eChange: return eChange;
		case _eDelete: return eDelete;
		case _eMove: return eMove;
		case _eLocked: return eLocked;
		case _eUnlocked: return eUnlocked;
		case _eAttached: return eAttached;
		case _eDetached: return eDetached;
		case _ePost: return ePost;
		case _eReply: return eReply;
		case _eRead: return eRead;
		default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
} // enum eActionType
