;; Runs a task command for two users: one who holds a dumpling, one who may run every task.
;; Needs the database that the README's setup command makes, and stubs/ on the classpath.
(require '[clojure.java.jdbc :as jdbc]
         '[galvotor.orchestrator.command.utils :as utils]
         '[galvotor.rbac.core :as rbac])

(def db {:dbtype "postgresql" :dbname "galvotor" :host "localhost" :user "galvotor" :password "galvotor"})
(def ada {:id "0b4e5c7a-1f2d-4e3b-9a8c-7d6e5f4a3b2c" :login "ada"})
(def bob {:id "5d1c2b3a-4e5f-4a6b-8c7d-9e0f1a2b3c4d" :login "bob"})
(def config {:database db
             :rbac-tk-service (rbac/->MapRbacService {(:id ada) ["tasks:run:*"]
                                                      (:id bob) ["dumplings:run:web"]}
                                                     {})})

(jdbc/execute! db ["DELETE FROM dumplings WHERE id = ?" "web"])
(jdbc/execute! db ["INSERT INTO dumplings (id, tasks, nodes) VALUES (?, ?, ?)"
                   "web" (into-array String ["package::install"]) (into-array String ["web1" "web2"])])
(jdbc/execute! db ["DELETE FROM job_nodes WHERE job_id = ?" 42])
(doseq [node ["web2" "web1"]]
  (jdbc/execute! db ["INSERT INTO job_nodes (job_id, name) VALUES (?, ?)" 42 node]))

(utils/defcommand run-task
  "Runs a task on the nodes that the user may run it on."
  {:task {:validators [utils/valid-task-name] :type String :description "The task to run"}
   :nodes {:validators [utils/valid-certname-list] :type [String] :description "The nodes to run on"}}
  [config user body]
  (let [permitted (utils/task-permission-check! config user (:task body))]
    (utils/nodes-permitted-check! user (:task body) (:nodes body) permitted)))

(let [body {:task "package::install" :nodes ["web1" "db1"]}]
  (doseq [[param {:keys [validators]}] (:params run-task)]
    (println param "valid:" (every? #(% (get body param)) validators)))
  (doseq [user [ada bob]]
    (println (:login user) "may run" (:task body) "on" ((:fn run-task) config user body))))

(println "job 42 ran on" (utils/get-nodes-run db 42))
