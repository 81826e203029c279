CREATE TABLE IF NOT EXISTS dumplings (
    id text PRIMARY KEY,
    tasks text[] NOT NULL,
    nodes text[] NOT NULL
);

CREATE TABLE IF NOT EXISTS job_nodes (
    job_id bigint NOT NULL,
    name text NOT NULL
);
