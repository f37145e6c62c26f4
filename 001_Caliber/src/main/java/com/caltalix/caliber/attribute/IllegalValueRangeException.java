package com.caltalix.caliber.attribute;

/**
 * Unchecked. Code catching IllegalArgumentException also catches this, and the bounds are kept as
 * Number to cover integer and float attributes.
 */
public final class IllegalValueRangeException extends IllegalArgumentException
{
    private Number attemptedValue;
    
    private Number minimum;
    
    private Number maximum;
    
    IllegalValueRangeException(Number attemptedValue, Number minimum, Number maximum)
    {
        // No message is passed, so getMessage() returns null. Details are available only through
        // the getters.
        super();
        
        // All three values are required. A null throws NullPointerException before any field is
        // set.
        if (attemptedValue == null)
        {
            throw new NullPointerException("attemptedValue parameter is null");
        }
        if (minimum == null)
        {
            throw new NullPointerException("minimum parameter is null");
        }
        if (maximum == null)
        {
            throw new NullPointerException("maximum parameter is null");
        }
        
        this.attemptedValue = attemptedValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }
    
    /**
     * Gets the value which triggered this exception to be thrown.
     * @return the value which triggered this exception to be thrown.
     */
    public Number getAttemptedValue()
    {
        return this.attemptedValue;
    }
    
    /**
     * Gets the lowest value allowed for the attribute which caused this exception to be thrown.
     * @return the lowest value allowed for the attribute which caused this exception to be thrown.
     */
    public Number getMinimumValue()
    {
        return this.minimum;
    }
    
    /**
     * Gets the highest value allowed for the attribute which caused this exception to be thrown.
     * @return the highest value allowed for the attribute which caused this exception to be thrown.
     */
    public Number getMaximumValue()
    {
        return this.maximum;
    }
}
