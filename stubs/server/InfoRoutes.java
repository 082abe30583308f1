/*
 * Server replacement, courses, notices, health uploads and the safety pages.
 */
package server;

class InfoRoutes {

    static void register(final DriverServer server) {
    }
}
