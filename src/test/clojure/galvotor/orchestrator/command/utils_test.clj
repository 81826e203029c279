(ns galvotor.orchestrator.command.utils-test
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.test :refer [deftest is testing use-fixtures]]
            [galvotor.orchestrator.command.utils :as utils]
            [galvotor.rbac.core :as rbac]))

(def db {:dbtype "postgresql" :dbname "galvotor" :host "localhost" :user "galvotor" :password "galvotor"})

(defn- clean-tables [test]
  (jdbc/execute! db ["DELETE FROM dumplings"])
  (jdbc/execute! db ["DELETE FROM job_nodes"])
  (test))

(use-fixtures :each clean-tables)

(defmacro thrown-kind
  "The :kind of the ExceptionInfo that body throws, or nil."
  [& body]
  `(try ~@body nil (catch clojure.lang.ExceptionInfo e# (:kind (ex-data e#)))))

(deftest load-test
  (is (contains? @@#'clojure.core/*loaded-libs* 'galvotor.orchestrator.command.utils))
  (is (every? bound? (vals (ns-interns 'galvotor.orchestrator.command.utils))))
  (is (= [true ::utils/is-scope] ((juxt :optional :validator) (meta utils/is-scope)))))

(deftest scope-test
  (is (true? (utils/is-scope {:nodes ["a"] :query "nodes {}"})))
  (is (false? (utils/is-scope {:nodes "a"})))
  (is (false? (utils/is-scope "a"))))

(deftest targets-test
  (let [target {:transport "ssh" :hostnames ["a"] :user "root" :port 22}]
    (is (true? (utils/is-target target)))
    (is (false? (utils/is-target (assoc target :port 0))))
    (is (false? (utils/is-target (assoc target :transport "SSH"))))
    (is (true? (utils/is-targets [target target])))
    (is (false? (utils/is-targets [target (dissoc target :user)])))
    (is (false? (utils/is-targets target)))))

(deftest names-test
  (is (true? (utils/valid-certname-list ["a.example" "b"])))
  (is (false? (utils/valid-certname-list ["a" " "])))
  (testing "environments"
    (is (true? (utils/valid-environment "production_1")))
    (is (false? (utils/valid-environment "")))
    (is (false? (utils/valid-environment "prod-1")))
    (is (true? (utils/valid-or-blank-environment "")))
    (is (true? (utils/valid-or-blank-environment nil)))
    (is (false? (utils/valid-or-blank-environment "prod-1"))))
  (testing "tasks and plans"
    (is (true? (utils/valid-task-name "package::install")))
    (is (false? (utils/valid-task-name "a::b::c")))
    (is (false? (utils/valid-task-name "Package")))
    (is (true? (utils/valid-plan-name "a::b::c")))
    (is (false? (utils/valid-plan-name "a::"))))
  (testing "refs and projects"
    (is (true? (utils/valid-ref "feature/x-1")))
    (is (every? false? (map utils/valid-ref ["a..b" "a b" "a:b" "x@{1}" "/a" "a/" "a." "a.lock" "" 3])))
    (is (true? (utils/is-project {:name "my_project" :ref "main"})))
    (is (false? (utils/is-project {:name "My-Project" :ref "main"})))
    (is (false? (utils/is-project {:name "my_project" :ref "a..b"})))))

(deftest values-test
  (is (true? (utils/valid-status "running")))
  (is (false? (utils/valid-status "paused")))
  (is (false? (utils/valid-status nil)))
  (is (true? (utils/subject {:id "0b4e5c7a-1f2d-4e3b-9a8c-7d6e5f4a3b2c" :login "ada"})))
  (is (false? (utils/subject {:id "ada"})))
  (is (true? (utils/valid-timestamp "2026-12-12T10:00:00Z")))
  (is (false? (utils/valid-timestamp "2026-12-12")))
  (is (true? (utils/valid-schedule-options {:interval {:units "seconds" :value 60}})))
  (is (true? (utils/valid-schedule-options {})))
  (is (false? (utils/valid-schedule-options {:interval {:units "minutes" :value 1}})))
  (is (false? (utils/valid-schedule-options {:interval {:units "seconds" :value 0}})))
  (is (false? (utils/is-uuid "0b4e5c7a-1f2d-4e3b-9a8c")))
  (is (false? (utils/is-uuid nil))))

(deftest validate-id-test
  (is (= 12 (utils/validate-id "12")))
  (is (= 7 (utils/validate-id 7)))
  (is (every? #(= :galvotor.orchestrator/validation-error (thrown-kind (utils/validate-id %)))
              ["abc" "0" -3 1.5 "99999999999999999999"])))

(deftest command-options-test
  (let [[is-project] (:validators (utils/project-command-option))
        [is-uuid] (:validators (utils/source-id-command-option))]
    (is (true? (is-project {:name "p" :ref "main"})))
    (is (true? (is-uuid "0b4e5c7a-1f2d-4e3b-9a8c-7d6e5f4a3b2c")))
    (is (false? (is-uuid "p")))))

(deftest structured-params-test
  (let [params {:a {:value nil :type "String"} :b {:value 2 :type "Integer"}}]
    (is (= params (utils/validate-structured-params params))))
  (is (= :galvotor.orchestrator/validation-error
         (thrown-kind (utils/validate-structured-params {:a {:type "String"}}))))
  (is (re-find #":a, :b" (try (utils/validate-structured-params {:a {:value 1 :type :string} :b 3 :c {:value 1 :type "x"}})
                                 (catch clojure.lang.ExceptionInfo e (.getMessage e))))))

(utils/defcommand greet
  "Greets the user."
  {:name {:validators [utils/valid-project-ref] :type String}}
  [config user body]
  (str (:greeting config) " " (:login user) " " (:name body)))

(deftest defcommand-test
  (is (= "Greets the user." (:description greet)))
  (is (= [utils/valid-project-ref] (get-in greet [:params :name :validators])))
  (is (= "hi ada x" ((:fn greet) {:greeting "hi"} {:login "ada"} {:name "x"}))))

(def ada {:id "0b4e5c7a-1f2d-4e3b-9a8c-7d6e5f4a3b2c" :login "ada"})
(def bob {:id "5d1c2b3a-4e5f-4a6b-8c7d-9e0f1a2b3c4d" :login "bob"})
(def rbac (rbac/->MapRbacService {(:id ada) ["tasks:run:*" "puppet_agent:run:*" "orchestrator:view:*"]
                                  (:id bob) ["dumplings:run:web" "plans:run:deploy"]}
                                 {"ada-token" (:id ada) "bob-token" (:id bob)}))
(def config {:rbac-tk-service rbac :database db})

(defn- insert-dumpling! [id tasks nodes]
  (jdbc/execute! db ["INSERT INTO dumplings (id, tasks, nodes) VALUES (?, ?, ?)"
                     id (into-array String tasks) (into-array String nodes)]))

(deftest deploy-and-view-checks-test
  (is (nil? (utils/deploy-permission-check! rbac ada)))
  (is (nil? (utils/view-permission-check! rbac ada)))
  (is (= :galvotor.orchestrator/not-permitted (thrown-kind (utils/deploy-permission-check! rbac bob))))
  (is (= :galvotor.orchestrator/not-permitted (thrown-kind (utils/view-permission-check! rbac bob)))))

(deftest task-checks-test
  (insert-dumpling! "web" ["package::install" "service"] ["web1" "web2" "web1"])
  (insert-dumpling! "db" ["package::install"] ["db1"])
  (insert-dumpling! "empty" ["facts"] [])
  (is (= {:all_nodes true} (utils/nodes-permitted-for-task "package::install" config ada nil)))
  (is (nil? (utils/task-permission-check! config ada "package::install")))
  (is (= ["web1" "web2"] (utils/nodes-permitted-check! ada "service" ["web1" "web2"] nil)))
  (is (= {:all_nodes false :permitted true :nodes_permitted ["web1" "web2"]}
         (utils/nodes-permitted-for-task "package::install" config bob nil)))
  (is (= #{"web1" "web2"} (utils/task-permission-check! config bob "package::install")))
  (is (= #{"web2"} (utils/nodes-permitted-check! bob "service" ["web2" "db1"] #{"web1" "web2"})))
  (is (= :galvotor.orchestrator/not-permitted
         (thrown-kind (utils/nodes-permitted-check! bob "service" ["db1"] #{"web1" "web2"}))))
  (testing "no dumpling that bob holds runs the task"
    (is (= {:all_nodes false :permitted false :nodes_permitted []}
           (utils/nodes-permitted-for-task "facts" config bob nil)))
    (is (re-find #"bob .* task facts" (try (utils/task-permission-check! config bob "facts")
                                           (catch clojure.lang.ExceptionInfo e (.getMessage e))))))
  (testing "a held dumpling without nodes"
    (let [rbac (assoc-in rbac [:permissions (:id bob)] ["dumplings:run:empty"])]
      (is (= :galvotor.orchestrator/not-permitted
             (thrown-kind (utils/task-permission-check! (assoc config :rbac-tk-service rbac) bob "facts")))))))

(deftest plan-checks-test
  (is (nil? (utils/plan-start-permission-check! config bob "bob-token")))
  (is (= :galvotor.orchestrator/not-permitted
         (thrown-kind (utils/plan-start-permission-check! config ada "ada-token"))))
  (is (nil? (utils/plan-run-permission-check! config ada "deploy")))
  (is (re-find #"bob .* plan deploy" (try (utils/plan-run-permission-check! config bob "deploy")
                                          (catch clojure.lang.ExceptionInfo e (.getMessage e))))))

(deftest get-nodes-run-test
  (jdbc/insert-multi! db :job_nodes [{:job_id 1 :name "web2"} {:job_id 2 :name "db1"} {:job_id 1 :name "web1"}])
  (is (= ["web1" "web2"] (utils/get-nodes-run db 1)))
  (is (= [] (utils/get-nodes-run db 3))))
