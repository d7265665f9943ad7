# Stand-in for the promo server that ads.AdManager reads (f_hangman.txt and <name>.png):
# serves the files under stubs/promo/ over HTTP on loopback and prints the port it took.
# Usage: python3 stubs/promo_server.py [port]; then run the game with
# -Dpromo.server=http://127.0.0.1:<port>/
import functools
import http.server
import os
import sys

port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "promo")
handler = functools.partial(http.server.SimpleHTTPRequestHandler, directory=root)
with http.server.ThreadingHTTPServer(("127.0.0.1", port), handler) as server:
    print(server.server_address[1], flush=True)
    server.serve_forever()
