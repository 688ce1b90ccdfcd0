package com.dalretec.apppublicmodule.action;

/**
 * Holds the app's handler of public-module actions.
 */
public class PublicModuleRegistry {

    /**
     * There is one handler for the whole process. Setting it again replaces it, and setting null
     * unregisters it.
     */
    private static PublicActionHandler actionHandler;

    public static void setActionHandler(PublicActionHandler handler) {
        actionHandler = handler;
    }

    /**
     * @return the handler, or null when none is registered
     */
    public static PublicActionHandler getActionHandler() {
        return actionHandler;
    }
}
