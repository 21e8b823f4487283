// Part of the lending server stand-in (see LendingServer): plans: lists, details, joining, holding and quitting.
package lendingserver;

class PlanEndpoints {

    static void register(LendingServer server) {
    }
}
