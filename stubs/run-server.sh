#!/usr/bin/env bash
# Starts the server stand-in (stubs/FennoServer.java) and the private PostgreSQL that keeps its
# data, as stubs/server.properties sets them. Build first: mvn -q process-test-classes
set -e
cd "$(dirname "$0")/.."
. stubs/server.properties
bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
run() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
if ! run "$bin/pg_ctl" -D "$pgdata" status >/dev/null 2>&1; then
  if [ ! -f "$pgdata/PG_VERSION" ]; then
    mkdir -p "$pgdata"
    if [ "$(id -u)" = 0 ]; then chown postgres "$pgdata"; fi
    run "$bin/initdb" -A trust -U "$pguser" -D "$pgdata" >/dev/null
  fi
  run "$bin/pg_ctl" -D "$pgdata" -o "-p $pgport -k /tmp -c listen_addresses=127.0.0.1" -l "$pgdata/log" -w start
fi
exec java -cp "target/classes:target/stub-lib/*" stubs/FennoServer.java stubs/server.properties
