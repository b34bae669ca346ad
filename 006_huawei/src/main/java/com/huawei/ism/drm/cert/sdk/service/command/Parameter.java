/*
 * Holds string options and positional arguments for a node-agent command. The constructors copy
 * both inputs, so later changes to the caller's collections do not affect the instance.
 */
package com.huawei.ism.drm.cert.sdk.service.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class Parameter
{
    public static final String RESULT_MAP = "resultMap";

    public static final String TIME_STAMP = "timestamp";

    public static final String CERT_NAME = "cert-name";

    private Map<String, String> opts;

    private List<String> args;

    public Parameter(Map<String, String> opts)
    {
        this(opts, new ArrayList<>());
    }

    public Parameter(Map<String, String> opts, List<String> args)
    {
        this.opts = new HashMap<>(opts);
        this.args = new ArrayList<>(args);
    }

    public Map<String, String> getOpts()
    {
        return opts;
    }

    public List<String> getArgs()
    {
        return args;
    }

    /**
     * Options from later items overwrite earlier ones with the same key, and args are concatenated
     * in order. A null array gives an empty Parameter. Example: ({a=1},[x]) then ({a=2},[y]) gives
     * {a=2} with [x, y].
     */
    public static Parameter combine(Parameter ...items)
    {
        Parameter result = new Parameter(new HashMap<>(), new ArrayList<>());
        if (items == null)
        {
            return result;
        }

        for (Parameter item : items)
        {
            Optional.ofNullable(item.opts).ifPresent(result.opts::putAll);
            Optional.ofNullable(item.args).ifPresent(result.args::addAll);
        }
        return result;
    }
}
