package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * Specialized implementation of a CaliberObject-wide unique ID 
 * for <code>Requirement</code>.
 * <p>
 * This class extends {@link com.caltalix.caliber.CaliberObjectID} to realize
 * this implementation.
 * <p>
 * To create a new <code>RequirementID</code> simply pass in the primary
 * <code>int ID</code> number.  The other parameters of this <code>
 * RequirementID</code> are optional.  
 * <p>
 * <code>
 * <br>
 * 
 * com.caltalix.caliber.RequirementID reqId = new com.caltalix.caliber.RequirementID(1);
 * <br>
 * 
 * com.caltalix.caliber.Requirement req = (com.caltalix.caliber.Requirement) session.get(reqId);
 * <br>
 * </code>
 * <p>
 * To create a <code>RequirementID</code> with the optional, more complete
 * construction parameters use this method.
 * <p>
 * For example:
 * <p>
 * <code>
 * <br>
 * 
 * com.caltalix.caliber.RequirementID reqId = new com.caltalix.caliber.RequirementID(1, 0, 0, 2);
 * <br>
 * 
 * com.caltalix.caliber.Requirement req = (com.caltalix.caliber.Requirement) session.get(reqId);
 * <br>
 * </code>
 * <p>
 * @see CaliberObjectID
 */
public final class RequirementID extends CaliberObjectID
{
    /**
     * Major version of the <code>Requirement</code>
     */
    private final int majorVersion;
    /**
     * Minor version of the <code>Requirement</code>
     */
    private final int minorVersion;
    /**
     * The ID number of the <code>Baseline</code> in which 
     * this <code>Requirement</code> exists.
     */
    private final int baselineIDNumber;
    /**
     * Shared <code>hashCode</code> for the <code>RequirementID</code>
     */
    private int hashCode;
    
    /**
     * Constructs a <code>RequirementID</code> using <code>idNum</code>
     * @param idNum The <code> int ID</code> number of this <code>Requirement</code>
     */
    public RequirementID(int idNum)
    {
        // -1 marks a version or baseline as not given. Since equals compares all four values, new
        // RequirementID(5) is not equal to new RequirementID(5, 1, 0, -1).
        this(idNum, -1, -1, -1);
    }
    
    /**
     * Constructs a <code>RequirementID</code> using the specified <code>idNum
     * </code>, <code>majVersion</code>, <code>minVersion</code> 
     * and <code>baselineIDNum</code>.
     * @param idNum The <code>int ID</code> number of this <code>Requirement</code>
     * @param majVersion The major version # of this <code>Requirement</code>
     * @param minVersion The minor version # of this <code>Requirement</code>
     * @param baselineIDNum The ID # of the <code>Baseline</code> this 
     * <code>Requirement</code> exists in.
     */
    public RequirementID(int idNum, int majVersion, int minVersion, int baselineIDNum)
    {
        // The class and object type are fixed, so every instance identifies a Requirement.
        super(idNum, Requirement.class, eObjectType.REQUIREMENT_OBJECT);
        majorVersion = majVersion;
        minorVersion = minVersion;
        baselineIDNumber = baselineIDNum;
    }
    
    //---------------------------------------------------------------  Object
    
    /**
     * Overridden to compare <code>CaliberObjectID</code>s from this 
     * <code>RequirementID</code> and for <code>majorVersion
     * </code>, <code>minorVersion</code> and <code>baselineIDNumber
     * </code> comparison.
     * @param obj the <code>Object</code> to compare to.
     * @return true if <code>CaliberObjectID</code>s, <code>majorVersion</code>s,
     *			<code>minorVersion</code>s and <code>baselineIDNumber</code>s 
     * 			for each <code>Object</code> are equal.
     */
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        // super.equals compares the shared CaliberObjectID part. The three fields below must also
        // match.
        if(!super.equals(obj))
            return false;
        
        RequirementID otherRequirementID = (RequirementID)obj;
        return (minorVersion == otherRequirementID.minorVersion) &&
               (majorVersion == otherRequirementID.majorVersion) &&
               (baselineIDNumber == otherRequirementID.baselineIDNumber);
    }
    
    /**
     * Overridden to return a <code>hashCode</code> value for 
     * this <code>RequirementID</code>.
     * @return a <code>hashCode</code> value for 
     *			this <code>RequirementID</code>.
     */
    public int hashCode()
    {
        // calculate only once
        if(hashCode == 0)
        {
            // The hash mixes the same four values that equals compares, so equal ids hash alike.
            // For id 1 with the rest -1: 17*37+1 = 630, 630*37-1 = 23309, 23309*37-1 = 862432, and
            // 862432*37-1 = 31909983. Large values wrap silently in int arithmetic.
            hashCode = 17;
            hashCode = 37 * hashCode + super.getIDNumber();
            hashCode = 37 * hashCode + majorVersion;
            hashCode = 37 * hashCode + minorVersion;
            hashCode = 37 * hashCode + baselineIDNumber;
        }
        // A result that happens to be 0 is recomputed on each call, but always to the same value.
        return hashCode;
    }
    
    /**
     * Returns the major version # of this <code>RequirementID</code>
     * @return the major version # of this <code>RequirementID</code>
     */
    public int getMajorVersionNumber()
    {
        return majorVersion;
    }
    /**
     * Returns the minor version # of this <code>RequirementID</code>
     * @return the minor version # of this <code>RequirementID</code>
     */
    public int getMinorVersionNumber()
    {
        return minorVersion;
    }
    /**
     * Returns the ID # of the <code>Baseline</code> in which 
     * this <code>RequirementID</code> exists.  A value of <code>
     * -1</code> indicates that no <code>Baseline</code> was given
     * for this <code>RequirementID</code>.
     * @return the ID number of the <code>Baseline</code> in which 
     * 		   this <code>RequirementID</code> exists.
     */
    public int getBaselineIDNumber()
    {
        return baselineIDNumber;
    }
    
    public String toString()
    {
        // Starts from the superclass parameter text. The closing bracket is added only after the
        // three fields below.
        StringBuffer buffer = new StringBuffer(super.paramString());
        buffer.append(",majorVersion=");
        buffer.append(majorVersion);
        buffer.append(",minorVersion=");
        buffer.append(minorVersion);
        buffer.append(",baselineIDNumber=");
        buffer.append(baselineIDNumber);
        buffer.append("]");
        return buffer.toString();
    }
}
