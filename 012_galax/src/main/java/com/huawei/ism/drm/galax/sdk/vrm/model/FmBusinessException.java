/*
 * Checked exception carrying an error code and optional fault text, both changeable after
 * construction. No message is passed to Exception, so getMessage returns null and toString is the
 * readable form.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class FmBusinessException extends Exception
{
    private static final long serialVersionUID = 863934622252586073L;

    private String errorCode;

    private String faultString;

    public FmBusinessException(String _errorCode)
    {
        this(_errorCode, null);
    }

    public FmBusinessException(String _errorCode, String _faultString)
    {
        this.errorCode = _errorCode;
        this.faultString = _faultString;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getFaultString()
    {
        return faultString;
    }

    public void setFaultString(String faultString)
    {
        this.faultString = faultString;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Uses the runtime class's simple name, so subclasses show their own name; code E1 with no
        // fault text gives FmBusinessException:errorCode=E1, and null parts are left out.
        String str = this.getClass().getSimpleName();

        str = this.errorCode != null ? str + ":errorCode=" + this.errorCode : str;

        str = this.faultString != null ? str + ":faultString=" + this.faultString : str;

        return str;
    }
}
