/*
 * Stand-in for the ASP runtime's table of applications (outside code no registry serves): one
 * Application object for each servlet context name, made when first asked for.
 */
package util;

import java.util.concurrent.ConcurrentHashMap;

import runtime.objects.buildin.application;

public class AspApplications {
    private static final ConcurrentHashMap<String, application> s_applications =
        new ConcurrentHashMap<String, application>();

    /** Null for a context without a name. */
    public static application getApplication(String contextName) {
        if (contextName == null || contextName.isEmpty()) {
            return null;
        }
        return s_applications.computeIfAbsent(contextName, name -> new application());
    }
}
