/*
 * Defines route path strings for fragment screens, grouped into nested classes by feature area.
 * Each nested class keeps a private root segment and builds its public paths by appending a page
 * segment to it, so that root is the first segment of every path the group exposes. Every value is
 * a compile-time constant, so code that reads one gets its text inlined when compiled and must be
 * recompiled after a change. Letter case is mixed across groups, e.g. "/more/More" and
 * "/Result/enter", and nothing here normalises it.
 */
package com.zennovex.common.router;

public class RouterFragmentPath {

    /**
     * Single path "/home/HOME", where the root and page segments differ only in case.
     */
    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_HOME = HOME + "/HOME";
    }

    public static class Organization {
        private static final String ORGANIZATION = "/organization";
        /**
         * Resolves to "/organization/enter". The "/enter" page segment recurs in other groups and
         * stays distinct only through the root.
         */
        public static final String PAGER_ORGANIZATION_ENTER = ORGANIZATION + "/enter";
        public static final String PAGER_ORGANIZATION_MY = ORGANIZATION + "/my";
    }

    public static class More {
        private static final String MORE = "/more";
        public static final String PAGER_MORE = MORE + "/More";
    }

    /**
     * Declares only a private root and no public paths, so no user fragment path can be read from
     * here. Its root equals the one in RouterActivityPath.User.
     */
    public static class User {
        private static final String USER = "/user";
    }

    public static class Message {
        /**
         * The field shares the enclosing class's name. In the expressions below the simple name
         * resolves to this field, giving "/Message/FRAGMENT_MESSAGE" and
         * "/Message/FRAGMENT_MESSAGE_LIST".
         */
        private static final String Message = "/Message";
        public static final String FRAGMENT_MESSAGE = Message + "/FRAGMENT_MESSAGE";
        public static final String FRAGMENT_MESSAGE_LIST = Message + "/FRAGMENT_MESSAGE_LIST";

    }

    public static class Objective {

        private static final String OBJECTIVE = "/Objective";
        public static final String FRAGMENT_OBJECTIVE_ENTER = OBJECTIVE + "/enter";
        public static final String FRAGMENT_OBJECTIVE_CHECK_OCCURRENCES = OBJECTIVE + "/objective_check_occurrences";
        public static final String FRAGMENT_OBJECTIVE_TREE_CHECK_OCCURRENCES = OBJECTIVE + "/objective_tree_check_occurrences";

    }

    public static class Result {

        private static final String RESULT = "/Result";
        /**
         * Behaviour, personnel and task evaluation each come in Team, Concern and My_Otri
         * variants, e.g. "/Result/Task_Eva_Concern".
         */
        public static final String FRAGMENT_RESULT_BEHAVIOUR_EVA_TEAM = RESULT + "/Behaviour_Eva_Team";
        public static final String FRAGMENT_RESULT_BEHAVIOUR_EVA_CONCERN = RESULT + "/Behaviour_Eva_Concern";
        public static final String FRAGMENT_RESULT_BEHAVIOUR_EVA_MY_OTRI = RESULT + "/Behaviour_Eva_My_Otri";

        public static final String FRAGMENT_RESULT_PERSONNEL_EVA_TEAM = RESULT + "/Personnel_Eva_Team";
        public static final String FRAGMENT_RESULT_PERSONNEL_EVA_CONCERN = RESULT + "/Personnel_Eva_Concern";
        public static final String FRAGMENT_RESULT_PERSONNEL_EVA_MY_OTRI = RESULT + "/Personnel_Eva_My_Otri";

        public static final String FRAGMENT_RESULT_TASK_EVA_TEAM = RESULT + "/Task_Eva_Team";
        public static final String FRAGMENT_RESULT_TASK_EVA_CONCERN = RESULT + "/Task_Eva_Concern";
        public static final String FRAGMENT_RESULT_TASK_EVA_MY_OTRI = RESULT + "/Task_Eva_My_Otri";
        /**
         * Unlike the shorter segments beside it, the page segment repeats the full constant name:
         * "/Result/FRAGMENT_RESULT_TASK_LISTING_PAGE".
         */
        public static final String FRAGMENT_RESULT_TASK_LISTING_PAGE = RESULT + "/FRAGMENT_RESULT_TASK_LISTING_PAGE";
        public static final String FRAGMENT_RESULT_ENTER = RESULT + "/enter";


    }

    public static class Improve {

        private static final String IMPROVE = "/Improve";

        public static final String FRAGMENT_IMPROVE_ENTER = IMPROVE + "/enter";
        /**
         * Improvement plan and opportunity each have a base, a Concern and a Team path. Best
         * practice and resource have only a base path.
         */
        public static final String FRAGMENT_IMPROVE_IMPROVEMENT_PLAN = IMPROVE + "/Improvement_Plan";
        public static final String FRAGMENT_IMPROVE_IMPROVEMENT_PLAN_CONCERN = IMPROVE + "/Improvement_Plan_Concern";
        public static final String FRAGMENT_IMPROVE_IMPROVEMENT_PLAN_TEAM = IMPROVE + "/Improvement_Plan_Team";
        public static final String FRAGMENT_IMPROVE_BEST_PRACTICE = IMPROVE + "/Best_Practice";
        public static final String FRAGMENT_IMPROVE_RESOURCE = IMPROVE + "/Resource";
        public static final String FRAGMENT_IMPROVE_OPPORTUNITY = IMPROVE + "/Opportunity";
        public static final String FRAGMENT_IMPROVE_OPPORTUNITY_CONCERN = IMPROVE + "/Opportunity_Concern";
        public static final String FRAGMENT_IMPROVE_OPPORTUNITY_TEAM = IMPROVE + "/Opportunity_Team";


    }

    public static class Task {

        private static final String TASK = "/Task";

        /**
         * The constant names say ASSIGN while the segment is "Item_Assigned", so the value is
         * "/Task/Item_Assigned".
         */
        public static final String FRAGMENT_TASK_ITEM_ASSIGN = TASK + "/Item_Assigned";
        public static final String FRAGMENT_TASK_ITEM_ASSIGN_CONCERN = TASK + "/Item_Assigned_Concern";
        public static final String FRAGMENT_TASK_ITEM_ASSIGN_TEAM = TASK + "/Item_Assigned_Team";

        public static final String FRAGMENT_TASK_OWNED = TASK + "/Owned";
        public static final String FRAGMENT_TASK_OWNED_CONCERN = TASK + "/Owned_Concern";
        public static final String FRAGMENT_TASK_OWNED_TEAM = TASK + "/Owned_Team";

        public static final String FRAGMENT_TASK_EVALUATE = TASK + "/Evaluate";
        public static final String FRAGMENT_TASK_TEMPLATE = TASK + "/Template";


        public static final String FRAGMENT_TASK_ENTER = TASK + "/enter";
    }

    public static class Rule {
        private static final String RULE = "/Rule";
        /**
         * The only path in this group: "/Rule/FRAGMENT_RULE_TASK".
         */
        public static final String FRAGMENT_RULE_TASK = RULE + "/FRAGMENT_RULE_TASK";
    }


    public static class Peval {
        /**
         * As in Message, the field shadows the class name, so "Peval" in the initialisers below is
         * the string "/Peval".
         */
        private static final String Peval = "/Peval";
        public static final String FRAGMENT_TASK_LIST = Peval + "/FRAGMENT_TASK_LIST";
        public static final String FRAGMENT_CREATE_EVALUATION_PLAN = Peval + "/FRAGMENT_CREATE_EVALUATION_PLAN";
        public static final String FRAGMENT_PERSONNEL_EVALUATION_PLANS_PERIODIC_LIST = Peval + "/FRAGMENT_PERSONNEL_EVALUATION_PLANS_PERIODIC_LIST";
        public static final String FRAGMENT_PERSONNEL_EVALUATION_PLANS_LIST = Peval + "/FRAGMENT_PERSONNEL_EVALUATION_PLANS_LIST";
    }

    public static class Behavior {
        /**
         * Same shadowing as in Peval, e.g. FRAGMENT_BEHAVIOR_CHECK_PLAN_LIST becomes
         * "/Behavior/FRAGMENT_BEHAVIOR_CHECK_PLAN_LIST".
         */
        private static final String Behavior = "/Behavior";
        public static final String FRAGMENT_BEHAVIOR_CHECK_PLAN_BY_EXAMINER = Behavior + "/FRAGMENT_BEHAVIOR_CHECK_PLAN_BY_EXAMINER";
        public static final String FRAGMENT_BEHAVIOR_CHECK_PLAN_LIST = Behavior + "/FRAGMENT_BEHAVIOR_CHECK_PLAN_LIST";
    }


}
