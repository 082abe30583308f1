/*
 * Server replacement, the personal centre, personal data, phone change, account deletion, honours, invitations and rules.
 */
package server;

class MineRoutes {

    static void register(final DriverServer server) {
    }
}
