/*
 * Holds the data of a login or sign-up answer as nullable properties that stay null until filled.
 * Nested classes hold the student list, the parent, each child's status and the child's details.
 */
package cn.com.cyvonex.engine.suits.vklogincore.internal

/**
 * The data of a login or sign-up answer: token, cookies, the parent and the children.
 */
class LoginResult {
    var token: String? = null
    var setcookie: List<Setcookie>? = null
    var studentList: StudentList? = null
    var extra: Any? = null
    var function: String? = null

    class StudentList {
        var parent: Parent? = null
        /**
         * The declared type allows null entries, so readers must check each child status.
         */
        var babys: List<BabyStatus?>? = null
        var kidAdultBindingList: List<KidAdultBinding>? = null
    }

    class Parent {
        var id: String? = null
    }

    class BabyStatus {
        val baby: Baby? = null
        var lifeCycle: String? = null
        /**
         * Cookies per child, separate from the cookies of the whole answer in setcookie.
         */
        var setCookies: List<Setcookie>? = null
    }

    class Baby {
        var id: String? = null
        var avatarUrl: String? = null
        var englishName: String? = null
        var chineseName: String? = null
        var courseTypeName: String? = null
        var courseTypeImg: String? = null
        var gender: String? = null
        var adultIdentify: String? = null
        var bizType: String? = null
    }
}
