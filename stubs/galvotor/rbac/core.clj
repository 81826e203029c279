;; Stand-in for the RBAC service, a sign-in and permission server that isn't rebuilt here.
;; Permissions are strings "type:action:instance"; one held as "type:action:*" grants every
;; instance of that type and action.
(ns galvotor.rbac.core
  (:require [clojure.string :as str]))

(defprotocol RbacService
  (is-permitted? [this subject perm] "True when the subject (a map with :id) holds perm.")
  (list-permitted [this token object-type action]
    "The instances of object-type that the token's subject may act on with action."))

(defn- type-action-prefix
  [object-type action]
  (str object-type ":" action ":"))

;; permissions: subject id -> permission strings; tokens: token -> subject id.
(defrecord MapRbacService [permissions tokens]
  RbacService
  (is-permitted? [_ subject perm]
    (let [held (set (get permissions (:id subject)))
          ;; The instance may itself hold colons (a task such as module::task).
          [object-type action] (str/split perm #":" 3)]
      (boolean (or (held perm) (held (str (type-action-prefix object-type action) "*"))))))
  (list-permitted [_ token object-type action]
    (let [prefix (type-action-prefix object-type action)]
      (vec (for [perm (get permissions (get tokens token))
                 :when (str/starts-with? perm prefix)]
             (subs perm (count prefix)))))))
