package com.caltalix.caliber;

public class RequirementTreeID extends TreeID
{
    /**
     *
     * @param baselineIDNum ID of the Baseline to which this Tree is tied.
     * @param projectIDNum ID of the Project whose requirement tree is meant.
     */
    public RequirementTreeID(int baselineIDNum, int projectIDNum)
    {
        // The baseline comes first and the project second, matching the parameter order of the
        // constructor.
        super(baselineIDNum, projectIDNum, RequirementTree.class);
    }



}
