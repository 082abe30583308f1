/*
 * Server replacement, orders a listening driver receives and runs through their stages.
 */
package server;

class OrderRoutes {

    static void register(final DriverServer server) {
    }
}
